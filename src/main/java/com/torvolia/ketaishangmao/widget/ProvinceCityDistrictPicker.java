/*
 * Shows a three-column province, city and district picker whose names come from a JSON asset that
 * is parsed on an I/O thread each time the view is attached. One map holds all three levels: the
 * province list sits under "china", each province's cities under the province name, and each
 * city's districts under the city name. Scrolling the province column refills the city and
 * district columns, and scrolling the city column refills the district column. The confirm button
 * passes the three shown names to the listener, and the cancel button forwards its click. Picker
 * values are 1-based, so value n shows displayed entry n-1.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.torvolia.ketaishangmao.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class ProvinceCityDistrictPicker extends FrameLayout {

  /**
   * All levels share one key space, so if a name appears twice, only the array put last is kept.
   */
  private final HashMap<String, String[]> areaMap = new HashMap<>();
  private NumberPicker provincePicker;
  private NumberPicker cityPicker;
  private NumberPicker districtPicker;
  private OnClickListener onCancelButtonClickListener;
  private OnDistrictSelectedListener listener;
  /**
   * Kept so that detaching can cancel a load that is still running.
   */
  private Disposable loadDisposable;

  public ProvinceCityDistrictPicker(Context context) {
    this(context, null);
  }

  public ProvinceCityDistrictPicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProvinceCityDistrictPicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The layout is inflated without a parent and then added, so the picker views become children
    // of this frame.
    addView(inflate(context, R.layout.widget_province_city_district_picker, null));
    provincePicker = findViewById(R.id.province_picker);
    cityPicker = findViewById(R.id.city_picker);
    districtPicker = findViewById(R.id.distinct_picker);
    NumberPicker[] numberPickers = new NumberPicker[]{provincePicker, cityPicker, districtPicker};
    for (NumberPicker picker : numberPickers) {
      // Values start at 1, which is why every lookup subtracts 1 to get an array index.
      picker.setMinValue(1);
      picker.setValue(1);
      picker.setWrapSelectorWheel(false);
      // Keeps the picker's inner text field from taking focus, so values change only by scrolling.
      picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
      // With min value 1, newVal 3 picks index 2, the third province.
      String province = picker.getDisplayedValues()[newVal - 1];
      String[] cities = areaMap.get(province);
      // The city column resets to its first entry, so the districts are those of the first city.
      String[] districts = areaMap.get(cities[0]);
      // If no district is stored under the first city's name, the city's own name is shown as the only
      // district.
      if (districts == null || districts.length == 0) {
        districts = new String[]{cities[0]};
      }
      setItems(cityPicker, cities);
      setItems(districtPicker, districts);
    });

    cityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
      // Same 1-based lookup and own-name fallback as the province column, one level down.
      String city = picker.getDisplayedValues()[newVal - 1];
      String[] districts = areaMap.get(city);
      if (districts == null || districts.length == 0) {
        districts = new String[]{city};
      }
      setItems(districtPicker, districts);
    });

    // The confirm view reports whatever each column currently shows, without checking that loading
    // has finished.
    findViewById(R.id.textView4).setOnClickListener(v -> {
      if (listener != null) {
        listener.onSelected(
            getNumberPickerSelectedValue(provincePicker),
            getNumberPickerSelectedValue(cityPicker),
            getNumberPickerSelectedValue(districtPicker)
        );
      }
    });

    findViewById(R.id.textView2).setOnClickListener(v -> {
      if (onCancelButtonClickListener != null) {
        onCancelButtonClickListener.onClick(v);
      }
    });
  }

  /**
   * Returns null when the column has no displayed values, and otherwise clamps value-1 into [0,
   * length-1]; for example, value 5 over 3 names reads index 2.
   */
  private String getNumberPickerSelectedValue(NumberPicker numberPicker) {
    String[] values = numberPicker.getDisplayedValues();
    if (values == null || values.length == 0) {
      return null;
    }
    int minIndex = Math.max(0, numberPicker.getValue() - 1);
    minIndex = Math.min(minIndex, values.length - 1);
    return values[minIndex];
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The asset is parsed on an I/O thread and the columns are filled on the main thread; the
    // progress bar is shown on subscribe and hidden by doFinally whether the load completes, fails
    // or is disposed.
    loadDisposable = Completable.fromAction(this::parseCityList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> setLoading(true))
        .doFinally(() -> setLoading(false))
        .subscribe(() -> {
          // parseCityList puts the province list under "china" last, after every province and city
          // entry.
          String[] provinces = areaMap.get("china");
          String[] cities = areaMap.get(provinces[0]);
          // A province with no city entry shows its own name as its only city.
          if (cities == null) {
            cities = new String[]{provinces[0]};
          }
          String[] districts = areaMap.get(cities[0]);
          if (districts == null || districts.length == 0) {
            districts = new String[]{cities[0]};
          }
          setItems(provincePicker, provinces);
          setItems(cityPicker, cities);
          setItems(districtPicker, districts);
        });
  }

  @Override
  protected void onDetachedFromWindow() {
    // Disposing stops the main-thread fill from touching the columns after detach; a later attach
    // parses again and overwrites the same keys.
    if (loadDisposable != null) {
      loadDisposable.dispose();
      loadDisposable = null;
    }
    super.onDetachedFromWindow();
  }

  /**
   * Expects a top-level array of provinces, each with "name" and "cityList"; each city also keeps
   * its districts under "cityList", and each district has a "name". Array order becomes column
   * order.
   */
  private void parseCityList() throws IOException {
    JsonElement element;
    // The stream is closed as soon as the tree is parsed; everything after this works on the
    // in-memory tree.
    try (InputStream inputStream = getContext().getAssets().open("china_city_data.json")) {
      JsonParser parser = new JsonParser();
      element = parser.parse(new InputStreamReader(inputStream));
    }
    JsonArray provinceList = element.getAsJsonArray();
    int provinceCount = provinceList.size();
    String[] areaNameList = new String[provinceCount];
    for (int i = 0; i < provinceCount; i++) {
      JsonObject province = provinceList.get(i).getAsJsonObject();
      JsonArray cityList = province.getAsJsonArray("cityList");
      int cityCount = cityList.size();
      String[] cityNameList = new String[cityCount];
      for (int j = 0; j < cityCount; j++) {
        JsonObject city = cityList.get(j).getAsJsonObject();
        JsonArray districtList = city.getAsJsonArray("cityList");
        int districtCount = districtList.size();
        String[] districNameList = new String[districtCount];
        for (int x = 0; x < districtCount; x++) {
          JsonObject district = districtList.get(x).getAsJsonObject();
          districNameList[x] = district.get("name").getAsString();
        }
        // Each city's districts are stored before its name is added to the province's list.
        areaMap.put(city.get("name").getAsString(), districNameList);

        cityNameList[j] = city.get("name").getAsString();
      }
      areaMap.put(province.get("name").getAsString(), cityNameList);

      areaNameList[i] = province.get("name").getAsString();
    }
    areaMap.put("china", areaNameList);
  }

  /**
   * The old names are cleared before the range changes so they are not shown against the new
   * range; then the value returns to the first entry. For example, 3 names give a max of 3, and
   * values 1..3 map to indexes 0..2.
   */
  private void setItems(NumberPicker pickerView, String[] array) {
    pickerView.setDisplayedValues(null);
    pickerView.setMaxValue(Math.max(0, array.length));
    pickerView.setValue(1);
    pickerView.setDisplayedValues(array);
  }

  private void setLoading(boolean isLoading) {
    // Called only from the load chain, on subscribe and when the load finishes.
    findViewById(R.id.progressBar).setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  public void setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
    this.listener = listener;
  }

  public void setOnCancelButtonClickListener(OnClickListener onCancelButtonClickListener) {
    this.onCancelButtonClickListener = onCancelButtonClickListener;
  }

  /**
   * Each argument is the shown name of its column and is null if that column has no displayed
   * values.
   */
  public interface OnDistrictSelectedListener {
    /**
     * 次回调在主线程中触发
     *
     * @param province selected province
     * @param city selected city
     * @param district selected district
     */
    void onSelected(String province, String city, String district);
  }
}
