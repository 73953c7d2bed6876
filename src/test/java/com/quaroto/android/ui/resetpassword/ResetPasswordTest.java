/*
 * Two tests for password reset. The first goes from the login screen's forgot link through the
 * reset request and the confirm screen, using the code the server last emailed, then signs in with
 * the new password and checks the customer's email. The second swaps RxJava's io scheduler for a
 * TestScheduler so the reset request is held. It then destroys the screen while the request waits
 * and only afterwards lets it finish, checking that the dialog closed and that no screen was
 * started.
 */
package com.quaroto.android.ui.resetpassword;

import static com.quaroto.android.ui.login.SignInTest.click;
import static com.quaroto.android.ui.login.SignInTest.signInWith;
import static com.quaroto.android.ui.login.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quaroto.android.R;
import com.quaroto.android.StoreAppTest;
import com.quaroto.android.ui.confirmpasswordreset.ConfirmPasswordActivity;
import com.quaroto.android.ui.home.HomeActivity;
import com.quaroto.android.ui.login.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Forgot password, the emailed code and a new password, then signing in with it. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest extends StoreAppTest {

    @Test
    public void resetsThePasswordWithTheEmailedCodeThenSignsInWithTheNewOne() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(login, R.id.edit_email, EMAIL);
        click(login, R.id.login);
        click(login, R.id.text_forgot_password);

        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        // No email is typed here; the reset screen carries the one entered on login, as newIntent
        // does in the second test.
        click(reset, R.id.button_reset_password);
        assertEquals("Instructions to reset your password have been emailed to your account.", ShadowToast.getTextOfLatestToast());

        ConfirmPasswordActivity confirm = next(ConfirmPasswordActivity.class);
        // lastCode gives the code the server sent to EMAIL.
        type(confirm, R.id.edittext_reset_code, server.lastCode(EMAIL));
        type(confirm, R.id.edittext_password, "newsecret");
        type(confirm, R.id.edittext_confirmpassword, "newsecret");
        click(confirm, R.id.button_reset_password);
        assertEquals("Your password has been reset.", ShadowToast.getTextOfLatestToast());
        // Finishing the confirm screen returns to login, where only the new password is used.
        assertTrue(confirm.isFinishing());

        login = next(MainActivity.class);
        signInWith(login, EMAIL, R.id.edit_password, "newsecret");
        next(HomeActivity.class);
        assertEquals(EMAIL, app().getStoreClient().getCustomerDetails().blockingGet().getData().local().email());
    }

    @Test
    public void closingTheScreenWhileTheRequestRunsDropsTheDialogAndTheAnswer() {
        TestScheduler io = new TestScheduler();
        // Every io scheduler request now returns io, so work subscribed on it waits until
        // triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        ActivityController<ResetPasswordActivity> reset =
                Robolectric.buildActivity(ResetPasswordActivity.class, ResetPasswordActivity.newIntent(app(), EMAIL)).setup();
        click(reset.get(), R.id.button_reset_password);
        // The progress dialog is still up because the held request has not run.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The screen goes through pause, stop and destroy before the request completes.
        reset.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        io.triggerActions();
        // No started activity means the late answer reached nothing once the screen was gone.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
