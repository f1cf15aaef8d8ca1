/*
 * Callback that passes the selected time string on item click.
 */
package com.pelmevex.visitantapplication.intefaces;

public interface VerTimeClickListener {

     void onItemClick(String timeStr);

}
