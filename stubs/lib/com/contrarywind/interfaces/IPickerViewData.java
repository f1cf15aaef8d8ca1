// Stand-in for Android-PickerView's wheel view (not served by the registry): an item that names
// its own text in a picker column.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
