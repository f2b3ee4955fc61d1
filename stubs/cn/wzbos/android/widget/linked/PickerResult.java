// Stand-in for LinkedView's PickerResult: the rows picked in each level of a LinkedView.
package cn.wzbos.android.widget.linked;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;

public class PickerResult {
    private final List<List<IPickerData>> values;

    public PickerResult(List<List<IPickerData>> values) {
        this.values = values;
    }

    /** Every picked row, level by level. */
    public List<IPickerData> getSelectVaules() {
        List<IPickerData> all = new ArrayList<>();
        for (List<IPickerData> level : values) all.addAll(level);
        return all;
    }

    /** One entry per level with a pick: the picked rows' names, joined with separator when several. */
    public List<String> getSplitNameArray(String separator) {
        List<String> out = new ArrayList<>();
        for (List<IPickerData> level : values) {
            if (level.isEmpty()) continue;
            List<String> names = new ArrayList<>();
            for (IPickerData d : level) names.add(d.getName());
            out.add(TextUtils.join(separator, names));
        }
        return out;
    }

    /** One entry per level with a pick: the picked rows' ids, joined with separator when several. */
    public List<String> getSplitIdArray(String separator) {
        List<String> out = new ArrayList<>();
        for (List<IPickerData> level : values) {
            if (level.isEmpty()) continue;
            List<String> ids = new ArrayList<>();
            for (IPickerData d : level) ids.add(d.getId());
            out.add(TextUtils.join(separator, ids));
        }
        return out;
    }
}
