// Stand-in for CityPicker's JDCityPicker (com.lljjcoder): a dialog picking province, city and (per config)
// district, each level a list that opens the next; the last pick is handed to the listener. The real library
// ships China's full area table; this stand-in carries a small one (AREAS: province|city:district,district;...).
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    /**
     * Only these three provinces can be picked in this stub, whereas the library's picker offers
     * the full national list of provinces, cities and districts.
     */
    private static final String[] AREAS = {
            "520000 贵州省|520100 贵阳市:520102 南明区,520103 云岩区,520111 花溪区,520115 观山湖区;520300 遵义市:520302 红花岗区,520303 汇川区",
            "110000 北京市|110100 北京市:110101 东城区,110102 西城区,110105 朝阳区,110108 海淀区",
            "310000 上海市|310100 上海市:310101 黄浦区,310104 徐汇区,310115 浦东新区",
    };
    private Context context;
    private JDCityConfig config = new JDCityConfig();
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private ProvinceBean province;
    private CityBean city;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private static String[] split(String s) {
        int i = s.indexOf(' ');
        return new String[]{s.substring(0, i), s.substring(i + 1)};
    }

    public void showCityPicker() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView path = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        path.setPadding(pad, pad, pad, pad);
        path.setText("请选择");
        ListView list = new ListView(context);
        root.addView(path);
        root.addView(list, new LinearLayout.LayoutParams(-1, (int) (300 * context.getResources().getDisplayMetrics().density)));
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        showProvinces(list, path);
        dialog.show();
    }

    private void show(ListView list, List<String> rows, android.widget.AdapterView.OnItemClickListener click) {
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(click);
    }

    private void showProvinces(ListView list, TextView path) {
        List<String> names = new ArrayList<>();
        for (String a : AREAS) names.add(split(a.substring(0, a.indexOf('|')))[1]);
        show(list, names, (p, v, pos, id) -> {
            String[] pr = split(AREAS[pos].substring(0, AREAS[pos].indexOf('|')));
            province = new ProvinceBean(pr[0], pr[1]);
            path.setText(pr[1]);
            showCities(list, path, AREAS[pos].substring(AREAS[pos].indexOf('|') + 1).split(";"));
        });
    }

    private void showCities(ListView list, TextView path, String[] cities) {
        List<String> names = new ArrayList<>();
        for (String c : cities) names.add(split(c.substring(0, c.indexOf(':')))[1]);
        show(list, names, (p, v, pos, id) -> {
            String[] ct = split(cities[pos].substring(0, cities[pos].indexOf(':')));
            city = new CityBean(ct[0], ct[1]);
            path.setText(province.getName() + " " + ct[1]);
            if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY) finish(null);
            else showDistricts(list, cities[pos].substring(cities[pos].indexOf(':') + 1).split(","));
        });
    }

    private void showDistricts(ListView list, String[] districts) {
        List<String> names = new ArrayList<>();
        for (String d : districts) names.add(split(d)[1]);
        show(list, names, (p, v, pos, id) -> {
            String[] ds = split(districts[pos]);
            finish(new DistrictBean(ds[0], ds[1]));
        });
    }

    private void finish(DistrictBean district) {
        dialog.dismiss();
        if (listener != null) listener.onSelected(province, city, district);
    }
}
