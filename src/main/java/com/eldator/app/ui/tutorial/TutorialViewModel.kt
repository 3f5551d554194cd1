package com.eldator.app.ui.tutorial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject

/**
 * Holds the tutorial page on show, so a recreated screen stays on the same page.
 */
class TutorialViewModel @Inject constructor(private val dataRepository: DataRepository) : ViewModel() {

    val page = MutableLiveData<Int>().apply { value = 0 }

    fun nextPage() {
        page.value = page.value!! + 1
    }

    /**
     * MainActivity reads this flag and no longer opens the tutorial once it is true.
     */
    fun tutorialWatched() {
        dataRepository.saveBoolean("showTutorial", true)
    }
}
