// Stand-in for com.fd.timerpick (a fork of Android-PickerView that no registry serves):
// model.IPickerViewData, a row that tells the text a wheel shows for it.
package com.fd.timerpick.model;

public interface IPickerViewData {
    String getPickerViewText();
}
