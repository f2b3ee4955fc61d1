/*
 * Lets the user enter a shipping address, or edit one passed in through the intent, with receiver,
 * phone, area and detail fields. Receiver and phone can be filled from a contact chosen in the
 * system picker, and the area comes from a province-city-district picker. Text watchers and the
 * picker callback both recompute whether the save control is enabled. Saving checks that no field
 * is blank and that the phone number is valid, then copies the fields into the address object and
 * sends it through the view model. On success it returns the address as a RESULT_OK result and
 * closes.
 */
package com.torvolia.ketaishangmao.ui.shippingaddressmanage;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityAddOrEditShippingAddressBinding;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.VerifyUtils;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

public class AddOrEditShippingAddressActivity extends
    StateActivity<AddOrEditShippingAddressViewModel, ActivityAddOrEditShippingAddressBinding>
{
    /**
     * Matched in onActivityResult to recognise the result of the contact picker started by
     * pickContact.
     */
    private static final int REQUEST_CODE_PICK_CONTACT = 11;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_add_or_edit_shipping_address);

        // Null when launched for adding, so the binding's data stays unset and addOrUpdateAddress
        // builds a new object.
        PayOrderAddressInfo addressInfo = (PayOrderAddressInfo)
            getIntent().getSerializableExtra(Common.EXTRA);

        if (addressInfo != null)
        {
            binding.setData(addressInfo);
        }
        binding.setView(this);

        // Only the three typed fields get the watcher; the area field is set by pickArea, which
        // calls updateBtnState itself.
        binding.receiver.addTextChangedListener(textWatcher);
        binding.phoneNumber.addTextChangedListener(textWatcher);
        binding.addressDetail.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher()
    {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override public void afterTextChanged(Editable s)
        {
            updateBtnState();
        }
    };

    /**
     * Enabled only when all four fields are non-empty; whitespace-only text passes here, but the
     * trimmed check in addOrUpdateAddress still rejects it.
     */
    private void updateBtnState()
    {
        binding.textView.setEnabled(!TextUtils.isEmpty(binding.receiver.getText())
            && !TextUtils.isEmpty(binding.phoneNumber.getText())
            && !TextUtils.isEmpty(binding.addressDetail.getText())
            && !TextUtils.isEmpty(binding.area.getText()));
    }

    public void pickContact()
    {
        // Restricting the type to phone entries makes the returned URI point at a phone row, so
        // NUMBER and DISPLAY_NAME can both be read from it.
        startActivityForResult(new Intent(Intent.ACTION_PICK)
            .setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
            , REQUEST_CODE_PICK_CONTACT);
    }

    /**
     * Reads only the first row and overwrites phone and receiver; setting the texts fires the
     * watcher, which refreshes the save control state.
     */
    private void readContactFromUri(Uri uri)
    {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst())
        {
            String thePhoneNumber = cursor.getString(cursor
                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            String name = cursor.getString(cursor
                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

            binding.phoneNumber.setText(thePhoneNumber);
            binding.receiver.setText(name);
            // Places the cursor after the inserted name so further typing appends to it.
            binding.receiver.setSelection(name.length());

            cursor.close();
        }
    }

    public void pickArea()
    {
        // A new picker is built on each call and shows three levels: province, city and district.
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(this);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener()
        {
            @Override public void onSelected(ProvinceBean province, CityBean city,
                DistrictBean district)
            {
                // Names are joined with no separator, so province "A", city "B" and district "C"
                // give "ABC".
                String text = province.getName() + city.getName() + district.getName();
                binding.area.setText(text);
                updateBtnState();
            }

            @Override public void onCancel()
            {

            }
        });
        cityPicker.showCityPicker();
    }

    public void addOrUpdateAddress()
    {
        // pairs of (label string, input view id)
        int[] checkFields = {R.string.text_shipping_receiver, R.id.receiver,
            R.string.text_receiver_phone_number, R.id.phoneNumber, R.string.text_receiver_zone,
            R.id.area, R.string.text_receiver_detail_address, R.id.addressDetail};

        // Visits the odd indices 1, 3, 5 and 7 to read view ids, and uses i - 1 for the label;
        // only the first blank field in receiver, phone, area, detail order is reported.
        for (int i = 1; i < checkFields.length; i += 2)
        {
            TextView textView = findViewById(checkFields[i]);
            String text = textView.getText().toString().trim();
            if (TextUtils.isEmpty(text))
            {
                ToastUtil.TextToast(this, getString(checkFields[i - 1]) + "不能为空");
                return;
            }
        }

        // Spaces are stripped before the format check, so "138 0000 0000" is checked as
        // "13800000000".
        String phoneNumber = binding.phoneNumber.getText().toString().replace(" ", "");
        if (!VerifyUtils.isPhoneNumber(phoneNumber))
        {
            ToastUtil.TextToast(this, getString(R.string.msg_error_phone_number));
            return;
        }

        // Holds the object passed in when editing, so its fields, id included, are overwritten in
        // place.
        PayOrderAddressInfo addressInfo = binding.getData();
        if (addressInfo == null)
        {
            addressInfo = new PayOrderAddressInfo();
            // A new address is not the default; an edited one keeps its flag. The default is
            // switched from ShippingAddressManageActivity.setDefaultAddress.
            addressInfo.setDefaultFlag("0");
        }
        addressInfo.setUserName(binding.receiver.getText().toString().trim());
        // Stored without spaces, matching the value that passed the check; the other fields are
        // stored trimmed.
        addressInfo.setMobile(binding.phoneNumber.getText().toString().replace(" ", ""));
        addressInfo.setZoneName(binding.area.getText().toString().trim());
        addressInfo.setDetailAddress(binding.addressDetail.getText().toString().trim());

        // Effectively final copy, needed because addressInfo is reassigned above and the lambda
        // must capture it.
        PayOrderAddressInfo finalAddressInfo = addressInfo;
        // The callback runs only when the save completes, returning the saved address to the
        // caller.
        viewModel.createOrUpdateAddress(addressInfo).observe(this, () -> {
            ToastUtil.TextToast(this, "保存成功");
            setResult(RESULT_OK, new Intent().putExtra(Common.EXTRA, finalAddressInfo));
            finish();
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode,
        Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled picks.
        if (requestCode == REQUEST_CODE_PICK_CONTACT && resultCode == RESULT_OK
            && data.getData() != null)
        {
            readContactFromUri(data.getData());
        }
    }
}
