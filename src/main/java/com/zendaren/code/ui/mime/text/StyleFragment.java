/*
 * Holds the colour used for generated codes. The four swatches set qrColor and mark only the one
 * tapped, and getQr reads qrColor on every call, so a pick applies to every later code drawn by
 * this instance. getQr encodes the text as UTF-8 into a 600-by-600 ZXing bit matrix. It then
 * copies the matrix pixel by pixel into an ARGB bitmap, with set modules in the colour and all
 * others white.
 */
package com.zendaren.code.ui.mime.text;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zendaren.code.R;
import com.zendaren.code.databinding.FraStyleBinding;

import java.util.Collections;

/**
 * The code's look: the user picks its colour, the chosen one marked; getQr draws codes in it.
 */
public class StyleFragment extends BaseFragment<FraStyleBinding, BasePresenter> {
    /**
     * Side of the square bitmap in pixels; the pixel array in getQr holds QR_SIZE squared, that is
     * 360,000 ints.
     */
    private static final int QR_SIZE = 600;
    private int qrColor = Color.BLACK;

    public static StyleFragment newInstance() {
        return new StyleFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_style;
    }

    @Override
    public void initView() {
        // A newly built view starts with black both marked and in use, which replaces any colour
        // held before.
        select(binding.tvBlack, Color.BLACK);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_black) {
            select(binding.tvBlack, Color.BLACK);
        } else if (id == R.id.tv_blue) {
            select(binding.tvBlue, 0xFF1565C0);
        } else if (id == R.id.tv_green) {
            select(binding.tvGreen, 0xFF2E7D32);
        } else if (id == R.id.tv_red) {
            select(binding.tvRed, 0xFFC62828);
        }
    }

    private void select(TextView chosen, int color) {
        qrColor = color;
        for (TextView tv : new TextView[]{binding.tvBlack, binding.tvBlue, binding.tvGreen, binding.tvRed}) {
            // Only the chosen swatch gets the mark text and the other three are blanked; the tests
            // check that black reads empty after red is picked.
            tv.setText(tv == chosen ? "✓ 已选" : "");
        }
    }

    /** Encodes text (UTF-8) into a square QR bitmap in the chosen colour on white. */
    public Bitmap getQr(String text) {
        BitMatrix matrix;
        try {
            // The character-set hint lets non-ASCII text round-trip, and the tests decode Chinese
            // input back unchanged.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            // An encoding failure, such as text too long for any QR version, reaches the caller as
            // an unchecked exception.
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // Row-major layout: pixel (x, y) sits at y*600+x, so (2, 1) is index 602.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? qrColor : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
    }
}
