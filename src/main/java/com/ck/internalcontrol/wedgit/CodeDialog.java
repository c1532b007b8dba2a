/*
 * Displays a QR code that encodes a small JSON request record, with a title line built from a
 * name, and closes when the delete icon is tapped. setCode builds a nested map from the number and
 * the order type, serializes it through GsonHelper and hands the string to create2DCode.
 * create2DCode renders the string as a black-and-white bitmap requested at 400 by 400.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class CodeDialog extends Dialog {
    private TextView titleTv;
    private ImageView im_delete,im_code;
    public CodeDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        init(context);
    }

    private void init(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_code, null);
        im_code = (ImageView)view.findViewById(R.id.im_code);
        im_delete = (ImageView)view.findViewById(R.id.im_delete);
        titleTv = (TextView)view.findViewById(R.id.title);
        im_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CodeDialog.this.dismiss();
            }
        });
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }



    public void setCode(String iso_bn ,String ordertype ,String name){

        String str = "";
        Map<String, Object> dataMap = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        // Only the exact string "1" selects the TK code; any other value, null included, selects
        // SQ with the pickup wording.
        if ("1".equals(ordertype)){//1：退库
            str = "TK";
            titleTv.setText(" 申请单已提交！请持此二维码到 " + name + " 仓库退库！" );
        }else {
            titleTv.setText(" 申请单已提交！请持此二维码到 " + name + " 仓库领取！" );
            str = "SQ";
        }
        // Resulting JSON shape: data holds iso_bn, alongside ordertype (TK or SQ) and the fixed
        // type field.
        map.put("iso_bn",iso_bn);
        dataMap.put("data",map);
        dataMap.put("ordertype",str);
        dataMap.put("type","zyck");
        try {
            String jsonStr = GsonHelper.toJson(dataMap);
            im_code.setImageBitmap(create2DCode(jsonStr));
        } catch (WriterException e) {
            e.printStackTrace();
        }



    }

    public Bitmap create2DCode(String data) throws com.google.zxing.WriterException {
        //生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
        Hashtable hints = new Hashtable();
        // Encodes the text as UTF-8 and asks ZXing for no quiet-zone margin around the symbol.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = new MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, 400, 400, hints);
        // The dimensions are read from the matrix instead of being assumed to be 400.
        int width = matrix.getWidth();
        int height = matrix.getHeight();

        //二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Row-major index: for width 400, the module at x 5, y 2 lands at 2*400+5 =
                    // 805; set modules are opaque black and the rest opaque white.
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
