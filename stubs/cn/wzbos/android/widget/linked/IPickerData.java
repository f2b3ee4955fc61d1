// Stand-in for LinkedView's IPickerData (cn.wzbos.android.widget.linked): one row a PickerView can show.
package cn.wzbos.android.widget.linked;

public interface IPickerData {
    String getId();

    String getName();
}
