/*
 * Callback for list taps with a click type, and for long presses.
 */
package com.albevio.journalbook.listener;

import android.view.View;

public interface OnRecyclerItemClick {

    public void onClick(int position,int type);
    public void onItemLongClick(View view, int position);
}
