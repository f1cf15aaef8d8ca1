/*
 * Callbacks for deleting a car-number item or making it the default.
 */
package com.pelmevex.visitantapplication.intefaces;

import com.pelmevex.visitantapplication.model.CarNumberBean;

public interface CarDelClickListener {

      void onItemClick(CarNumberBean bean);

      void onItemSetDef(CarNumberBean bean);

}
