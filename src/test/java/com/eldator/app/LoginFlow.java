package com.eldator.app;

/** The log-in screen's steps as a user takes them: type the email and password, tap "Log in". */
public final class LoginFlow {
    private LoginFlow() {}

    public static void logIn(AppHost host, String email, String password) throws Exception {
        host.type(R.id.emailTextview, email);
        host.type(R.id.passwordTextview, password);
        host.tap(R.id.loginButton);
    }
}
