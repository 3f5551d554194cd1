package com.eldator.app.ui.tutorial

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Opened on top of MainActivity; finishing it returns to the app. Skipping and finishing both mark
 * the tutorial as watched, while Back leaves it to show again on the next start.
 */
class TutorialActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: TutorialViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TutorialViewModel::class.java)

        // One page per tab, in the pager's order: dashboard, location, tools, settings.
        val pages = resources.getStringArray(R.array.tutorial_pages)

        viewModel.page.observe(this, Observer {
            findViewById<TextView>(R.id.tutorial_text).text = pages[it]
            findViewById<Button>(R.id.tutorial_next).text =
                getString(if (it == pages.size - 1) R.string.tutorial_button_done else R.string.tutorial_button_next)
        })

        findViewById<Button>(R.id.tutorial_next).setOnClickListener {
            if (viewModel.page.value == pages.size - 1) {
                finishTutorial()
            } else {
                viewModel.nextPage()
            }
        }
        findViewById<Button>(R.id.tutorial_skip).setOnClickListener { finishTutorial() }
    }

    private fun finishTutorial() {
        viewModel.tutorialWatched()
        finish()
    }
}
