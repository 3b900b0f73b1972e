/*
 * Callback for list taps that reports only the tapped position.
 */
package com.albevio.journalbook.listener;

public interface OnRecyclerItemClicknew {
	
	public void onClick(int position);
}
