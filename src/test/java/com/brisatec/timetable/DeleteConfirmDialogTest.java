/*
 * Opens DeleteConfirmDialog over the launched activity and checks that its window background is
 * transparent and that its buttons carry the delete and cancel strings. It then checks that a
 * click on cancel dismisses the dialog. idle() runs after show and after the click, so queued
 * main-thread work finishes before anything is asserted.
 */
package com.brisatec.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteConfirmDialogTest {

    @Test
    public void showsItsButtonsOnATransparentWindowAndCancelCloses() throws Exception {
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(StartApp.launch());
        dialog.show();
        StartApp.idle();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
        assertTrue(dialog.btnDelete.isShown());
        assertEquals(dialog.getContext().getString(R.string.delete), dialog.btnDelete.getText().toString());
        assertEquals(dialog.getContext().getString(R.string.cancel), dialog.btnCancel.getText().toString());

        dialog.btnCancel.performClick();
        StartApp.idle();
        assertFalse(dialog.isShowing());
    }
}
