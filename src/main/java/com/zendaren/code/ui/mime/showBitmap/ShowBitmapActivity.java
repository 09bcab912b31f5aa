/*
 * Shows a QR bitmap handed over by another screen and lets the user save it to the gallery or
 * share it. The static start method packs the bitmap as PNG bytes into the launching Intent, and
 * initView decodes them back into the bitmap field and the image view. Both buttons ask for
 * storage permission first. Both also read and write the shared savePath, so once a save succeeds,
 * later presses of either button reuse that file instead of writing a new one.
 */
package com.zendaren.code.ui.mime.showBitmap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbShareUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.zendaren.code.R;
import com.zendaren.code.databinding.ActivityBitmapShowBinding;
import com.zendaren.code.pay.util.VTBUserVipUtil;
import com.zendaren.code.utils.VTBStringUtils;
import com.zendaren.code.utils.VTBTimeUtils;

import java.io.ByteArrayOutputStream;

public class ShowBitmapActivity extends WrapperBaseActivity<ActivityBitmapShowBinding, BasePresenter> {
    /**
     * Decoded image. It stays null when the Intent has no bytes or they fail to decode, and then
     * every click is ignored.
     */
    private Bitmap bitmap;
    /**
     * Gallery path of the saved JPG. It is empty until a save succeeds, is set by either button
     * and is read by both to avoid a second write.
     */
    private String savePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bitmap_show);
    }

    /**
     * Entry point for other screens. The image travels as a byte array extra under the "bitmap"
     * key that initView reads. PNG is lossless, so the quality value 100 has no effect and the
     * decoded copy has the source pixels.
     */
    public static void start(Context context, Bitmap bitmap){
        Intent intent = new Intent(context, ShowBitmapActivity.class);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        intent.putExtra("bitmap", baos.toByteArray());
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar("请扫描二维码");
        // Guards against a launch without the extra, where byteArray.length would throw.
        if (getIntent().getByteArrayExtra("bitmap")!= null){
            byte[] byteArray = getIntent().getByteArrayExtra("bitmap");
            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            binding.ivQr.setImageBitmap(bitmap);
        }
        // Only non-VIP users trigger the activity-level event from VTBEventMgr, once per creation
        // of this screen.
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventActivity(this);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // With no decoded image there is nothing to save or share, so both buttons do nothing.
        if (bitmap == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_share) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(ShowBitmapActivity.this,
                    true, true,
                    "", "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            // A refused permission ends the share silently, with no toast.
                            if (isAllGranted) {
                                // Reuses a file written by an earlier share or save. Only when
                                // none exists is a new JPG written, named from
                                // VTBTimeUtils.currentDateParserLong() plus ".jpg".
                                if (StringUtils.isEmpty(savePath)) {
                                    savePath = VtbFileUtil.saveImageToGalleryJPG(
                                            mContext,
                                            bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg",
                                            true);
                                }
                                // Checked again because saveImageToGalleryJPG may have returned an
                                // empty path, which counts as a failed write. A non-empty path is
                                // shared through the file provider authority.
                                if (StringUtils.isEmpty(savePath)) {
                                    ToastUtils.showShort("保存失败");
                                } else {
                                    VtbShareUtils.shareFile(mContext, "com.ewm.zhizuoschen.fileProvider", savePath);
                                }
                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (id == R.id.tv_save) {
            // Already saved, so success is reported without another permission prompt or write.
            if (!StringUtils.isEmpty(savePath)) {
                ToastUtils.showShort("保存成功");
                return;
            }
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(ShowBitmapActivity.this,
                    true, true,
                    "", "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                // Saving waits for an explicit confirm in a dialog. Cancel leaves
                                // savePath untouched, so a later press asks again.
                                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确认开始保存", new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        savePath = VtbFileUtil.saveImageToGalleryJPG(
                                                mContext,
                                                bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg",
                                                true);
                                        // An empty result is reported as failure and leaves
                                        // savePath empty, so the next press retries the whole
                                        // flow.
                                        ToastUtils.showShort(StringUtils.isEmpty(savePath) ? "保存失败" : "保存成功");
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
}
