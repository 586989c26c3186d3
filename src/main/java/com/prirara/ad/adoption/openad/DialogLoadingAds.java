/*
 * Shows the R.layout.dl_loading_ad layout in a dialog styled with R.style.AppTheme, and can clear
 * every child from that layout's root.
 */
package com.prirara.ad.adoption.openad;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import zip.unrar.R;

public class DialogLoadingAds extends Dialog {

    public DialogLoadingAds(Context context) {
        super(context, R.style.AppTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dl_loading_ad);
    }

    /**
     * Empties the RelativeLayout with id viewRoot; if that view is missing or anything throws, the
     * stack trace is printed and the dialog is left unchanged.
     */
    public void removeAllView() {
        try {
            RelativeLayout viewRoot = findViewById(R.id.viewRoot);
            viewRoot.removeAllViews();

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
