/*
 * Shows a delete confirmation on a transparent window; Cancel only dismisses it, and the Delete
 * action is left to the caller.
 */
package com.brisatec.timetable;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class DeleteConfirmDialog extends Dialog {

    /**
     * Stays null until onCreate runs on the first show() or create(), so a caller can attach the
     * Delete listener only after that.
     */
    Button btnDelete;
    Button btnCancel;
    Context mContext;

    public DeleteConfirmDialog(Context context) {
        super(context);
        Log.i("sinwhod", "ViewDialog 생성자");
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can find its views.
        setContentView(R.layout.dialog_delete); //dialog_delete 와 연결

        Log.i("sinwhod", "다이얼로그 onCreate");
        //창 배경을 투명하게
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The Delete button's action is set by whoever opens the dialog.
        btnDelete = findViewById(R.id.btn_delete);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
