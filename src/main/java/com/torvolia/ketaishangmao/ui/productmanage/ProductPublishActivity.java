/*
 * Collects a new product's fields from data-bound rows, validates them and publishes the product,
 * with any picked images, through ProductPublishViewModel. The barcode comes from one of two
 * places: a scanned code, stored as include1's value hint after the lookup finds no product, or a
 * shop-based 9-character prefix followed by digits the user types. publish() first asks the view
 * model whether the barcode is already in the cached product list. It then checks the barcode's
 * format and the required fields before building a ProductInfo. Scanner and image-picker results
 * come back through onActivityResult and are told apart by request code.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.databinding.ActivityProductPublishBinding;
import com.torvolia.ketaishangmao.databinding.ItemProductManageBinding;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.utils.ProductInfoUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品发布
 */
public class ProductPublishActivity extends StateActivity<ProductPublishViewModel, ActivityProductPublishBinding> {

    /**
     * Matched in onActivityResult's switch alongside PictureConfig.CHOOSE_REQUEST, so it must stay
     * distinct from that value.
     */
    private static final int REQUEST_CODE_SCAN_BARCODE = 1;

    /**
     * Created on the first scan and reused for every later camera permission request.
     */
    private PermissionDialogState permissionDialogState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_product_publish);
        binding.setView(this);
        binding.setViewModel(viewModel);

        initView();
        viewModel.start();
    }

    private void initView() {
        // Starts the preview empty. The mapper shows each item by its cropped path, so every item
        // added must be a LocalMedia.
        binding.imagePreviewView.setItems(new ArrayList<>(), o -> ((LocalMedia) o).getCutPath());
        binding.include4.valueText.setInputType(8194);
        binding.include5.valueText.setInputType(8194);
        binding.include6.valueText.setInputType(2);
        binding.include7.valueText.setInputType(2);
        // The prefix is fixed once here. publish() later appends the user's typed suffix to it.
        binding.barcodeGenerated.setText(generateBarcode());
    }

    public void pickImages() {
        PickedImagePreviewLayout layout = binding.imagePreviewView;
        // Asks only for the free slots. For example, with a maximum of 9 and 3 images already
        // picked, it requests 6.
        PictureSelectorUtils.getInstance()
                .selectPic(this, layout.getMaxCount() - layout.getItems().size());
    }

    public void chooseProductType() {
        // The choices are the map's values (display names). publish() turns the chosen name back
        // into its key through the inverse map.
        DialogUtil.bindSingleCheckDialogForTextView(binding.include9.valueText, "请选择一个商品分类",
                viewModel.getProductTypes().values().asList(), s -> s, null);
    }

    /**
     * Pads the shop id with zeros to 9 characters, so "1234" becomes "123400000". A null id is
     * treated as empty and gives nine zeros. An id longer than 9 makes n negative, so it is kept
     * whole without padding.
     */
    private String generateBarcode() {
        String shopId = PreferenceManager.getInstance().getUserShopId();
        if (shopId == null) {
            shopId = "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(shopId);
        int n = 9 - shopId.length();
        for (int i = 0; i < n; i++) {
            builder.append("0");
        }
        return builder.toString();
    }

    public void publish() {
        String barcode;
        // A scanned barcode in include1's hint takes priority over the generated prefix plus the
        // typed suffix.
        if (TextUtils.isEmpty(binding.include1.getValueHint())) {
            barcode = binding.barcodeGenerated.getText().toString() + binding.barcodeEdit.getText().toString();
        } else {
            barcode = binding.include1.getValueHint();
        }

        // This check runs synchronously against the cache, so hasPublished() on the next line
        // already reflects this barcode.
        viewModel.verifyProductPublished(barcode);
        if (viewModel.hasPublished()) {
            ToastUtil.TextToast(this, "该商品已经发布");
            return;
        }

        // Blank rows become null, so unchecked optional fields such as include7, include12 and
        // include13 are stored as null rather than "".
        Function<ItemProductManageBinding, String> readFunc = binding -> {
            String s = binding.valueText.getText().toString().trim();
            return TextUtils.isEmpty(s) ? null : s;
        };

        // Only exactly 13 digits pass. With a 9-character prefix the user must type 4 digits, so
        // "123400000" plus "5678" passes but "123400000" plus "567" is rejected.
        if (!TextUtils.isEmpty(barcode) && barcode.matches("\\d{13}")) {
            // 名称、规格、分类校验
            Optional<ItemProductManageBinding> optional = Stream
                    .of(binding.include2, binding.include3, binding.include9)
                    .filter(binding -> binding.valueText.getText().toString().trim().isEmpty())
                    .findFirst();
            // The rows are checked in the order name, spec, category, and the message names only
            // the first empty one.
            if (optional.isPresent()) {
                ToastUtil.TextToast(this, optional.get().getTitle() + "不能为空");
                return;
            }

            // 价格、成本、库存校验
            optional = Stream.of(binding.include4, binding.include5, binding.include6)
                    .filter(binding -> {
                        String s = binding.valueText.getText().toString().trim();
                        try {
                            // A row fails when it is blank or its value is ≤ 0: "0.5" passes, "0"
                            // fails, and non-numeric text such as "abc" lands in the catch below
                            // and also fails.
                            return s.isEmpty() || Float.parseFloat(s) <= 0;
                        } catch (NumberFormatException e) {
                            return true;
                        }
                    }).findFirst();
            if (optional.isPresent()) {
                ToastUtil.TextToast(this, optional.get().getTitle() + "输入有误");
                return;
            }

            ProductInfo productInfo = new ProductInfo();
            productInfo.setBarCode(barcode);
            productInfo.setProdName(readFunc.apply(binding.include2));
            productInfo.setSpec(readFunc.apply(binding.include3));
            // include4 supplies the cost price and include5 the retail price.
            productInfo.setCstPrice(readFunc.apply(binding.include4));
            productInfo.setRtlPrice(readFunc.apply(binding.include5));
            // This parse cannot fail, because include6 already passed the positive-number check
            // above.
            productInfo.setStock(Double.parseDouble(readFunc.apply(binding.include6)));
            productInfo.setWarningStock(readFunc.apply(binding.include7));
            // The inverse bimap maps the chosen display name back to its key. If the name is not
            // in the map, the key is null.
            productInfo.setProdTypeId(viewModel.getProductTypes().inverse().get(readFunc.apply(binding.include9)));
            productInfo.setMfrName(readFunc.apply(binding.include12));
            productInfo.setAddress(readFunc.apply(binding.include13));
            // Must run after the fields above are set, because it reads the retail price and
            // barcode back from productInfo.
            if (!ProductInfoUtils.isCgtRtlPriceOk(productInfo.getRtlPrice(), productInfo.getBarCode(), productInfo.isCgt())) {
                ToastUtil.TextToast(this,"烟品单价超过指定金额:"
                        +ProductInfoUtils.getMaxPrice(productInfo.getBarCode(),productInfo.isCgt()));
                return;
            }

            // The preview items are untyped, so the list is passed raw. They came from the picker
            // as LocalMedia. Only the success path is handled here: it shows a toast, sets
            // RESULT_OK and closes the screen.
            viewModel.publish(productInfo, (List) binding.imagePreviewView.getItems()).observe(this, () -> {
                ToastUtil.TextToast(this, "发布成功");
                setResult(RESULT_OK);
                finish();
            });
        } else {
            ToastUtil.TextToast(this, "商品编码有误");
        }
    }

    public void scanBarcode() {
        if (permissionDialogState == null) {
            permissionDialogState = new PermissionDialogState();
        }
        PermissionUtils.requestPermission(binding.consContainer, Manifest.permission.CAMERA, "扫码功能",
                permissionDialogState, () -> {
                    // The scanner's code comes back in onActivityResult under
                    // REQUEST_CODE_SCAN_BARCODE.
                    startActivityForResult(new Intent(this, ScanCodeCamareActivity.class), REQUEST_CODE_SCAN_BARCODE);
                });
    }

    /**
     * A successful lookup leaves the form untouched; the view model only records the product and
     * hasPublished. Only a failed lookup stores the barcode as include1's hint, which publish()
     * then uses as the barcode.
     */
    private void handleBarcode(String barcode) {
        if (!TextUtils.isEmpty(barcode) && ProductInfoUtils.isProductInfo(barcode)) {
            viewModel.findProductByBarcode(barcode).observe(this, () -> {
            }, e -> {
                binding.include1.setValueHint(barcode);
            });
        } else {
            ToastUtil.TextToast(this, getString(R.string.msg_error_barcode));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN_BARCODE:
                    // The scanner returns its code under the extra "data".
                    handleBarcode(data.getStringExtra("data"));
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Appends the picker's selection to the preview list (setItems adds to what
                    // it holds).
                    binding.imagePreviewView.setItems(PictureSelector.obtainSelectorList(data), null);
                    break;
            }
        }
    }
}
