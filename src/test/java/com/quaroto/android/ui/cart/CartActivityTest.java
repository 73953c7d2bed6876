/*
 * Drives CartActivity, opened from the home screen's cart icon, against the local StoreServer. The
 * first test changes a line's quantity, deletes a line through a confirm dialog and tries three
 * discount codes, then removes the applied one. It checks the totals on screen and the cart on the
 * server. The second test holds io work on a TestScheduler, so two deletions are both confirmed
 * before either request completes.
 */
package com.quaroto.android.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.ui.ShoppingFlowTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest extends ShoppingFlowTest {

    private CartActivity cart;
    private RecyclerView list;

    private void enterDiscountCode(String code) {
        // The discount footer is the adapter's last item, so its apply link is found by position,
        // and the dialog is then found by its fragment tag.
        tap(row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.text_apply_discount));
        DialogFragment dialog = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag("DISCOUNT_DIALOG");
        ((EditText) dialog.getDialog().findViewById(R.id.edit_discount)).setText(code);
        tap(dialog.getDialog().findViewById(R.id.button_apply));
    }

    @Test
    public void changeQuantitiesDeleteALineAndApplyThenRemoveADiscountCode() {
        signIn();
        putInCart(CURRY_CUT, 2);
        putInCart(LIVER, 1);
        cart = openCartFromHome();
        list = cart.findViewById(R.id.recyclerview);
        assertEquals(3, list.getAdapter().getItemCount()); // two lines and the discount footer
        // Two curry cut lines at Rs 189 and one liver at Rs 99 give 2 x 189 + 99 = 477.
        assertEquals("Rs.  477", text(cart, R.id.text_total));

        tap(row(list, 0).findViewById(R.id.add));
        assertEquals("3", text(row(list, 0), R.id.amount));
        assertEquals(3, serverCart().products().get(0).selectedQuantity());
        tap(row(list, 0).findViewById(R.id.sub));
        assertEquals("2", text(row(list, 0), R.id.amount));
        assertEquals(2, serverCart().products().get(0).selectedQuantity());

        tap(row(list, 1).findViewById(R.id.delete));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, serverCart().products().size());
        assertEquals(2, list.getAdapter().getItemCount());
        // With the liver line deleted, 2 x 189 = 378 remains.
        assertEquals("Rs.  378", text(cart, R.id.text_total));

        enterDiscountCode("NOSUCH");
        assertEquals("The discount code NOSUCH does not exist", ShadowToast.getTextOfLatestToast());
        enterDiscountCode("FLAT50");
        assertEquals("The discount code FLAT50 needs an order of at least Rs 500", ShadowToast.getTextOfLatestToast());
        enterDiscountCode("WELCOME10");
        assertEquals("Discount code applied", ShadowToast.getTextOfLatestToast());
        // The discount of 37.8 is a tenth of 378. The row shows it rounded to 38, the total shows
        // 378 - 37.8 = 340.2 rounded to 340, and the server keeps 37.8.
        assertEquals("Applied discount - 38", text(row(list, 1), R.id.text_remove_discount));
        assertEquals("Rs.  340", text(cart, R.id.text_total));
        assertEquals(37.8f, serverCart().discount(), 0.001);

        tap(row(list, 1).findViewById(R.id.image_cancel_dicount));
        assertEquals("Discount code removed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.layout_apply_discount).getVisibility());
        assertEquals(0f, serverCart().discount(), 0.001);
        assertTrue(serverCart().discountsApplied().isEmpty());
    }

    @Test
    public void twoLinesDeletedBeforeTheFirstAnswerLeaveTheThird() {
        signIn();
        putInCart(CURRY_CUT, 2);
        putInCart(LIVER, 1);
        putInCart("64d000000000000000000002", 1);
        cart = openCartFromHome();
        list = cart.findViewById(R.id.recyclerview);
        String third = text(row(list, 2), R.id.title);

        // From here io requests stay queued until triggerActions, so both deletions are confirmed
        // on screen before the server has replied to either.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        tap(row(list, 0).findViewById(R.id.delete));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // Row 1 is tapped while the first deletion is still pending. Once both replies arrive,
        // only the third line may remain.
        tap(row(list, 1).findViewById(R.id.delete));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        io.triggerActions();

        assertEquals(2, list.getAdapter().getItemCount()); // the third line and the discount footer
        assertEquals(third, text(row(list, 0), R.id.title));
    }
}
