/*
 * Appends a text caption below a bitmap. drawTextToBitmap builds a new ARGB_8888 bitmap taller
 * than the source, copies the source to its top, fills the added strip with white and draws the
 * text there in centered lines of a fixed character count. The source bitmap is not drawn on, and
 * the static fields are overwritten on every call.
 */
package com.cyvozo.app.mine.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class ImageUtils {
    private static String text;
    private static float padding=20;//原图距离每行的距离
    private static float linePadding =5;//每行距离
    private static float textSize=16;//文字大小
    private static int textColor=Color.BLACK;
    private static Bitmap source;//原图bitmap
    private static int bitmapWidth;//原图的宽
    private static int bitmapHeight;//原图的高
    private static Bitmap newBitmap;//处理后的图
    private static Paint bitmapPaint;
    private static Paint textPaint;


    public static Bitmap drawTextToBitmap(Bitmap bitmap, String text, int color){
        ImageUtils.source =bitmap;
        ImageUtils.text=text;
        ImageUtils.bitmapPaint =new Paint(Paint.ANTI_ALIAS_FLAG);
        ImageUtils.textPaint =new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置画笔
        ImageUtils.textPaint.setColor(color);
        ImageUtils.textPaint.setDither(true);
        ImageUtils.textPaint.setFilterBitmap(true);

        ImageUtils.bitmapWidth =ImageUtils.source.getWidth();
        ImageUtils.bitmapHeight =ImageUtils.source.getHeight();
        //计算每行的个数
        int  textPerline=(int)((ImageUtils.source.getWidth()-50)/ImageUtils.textSize);
        //用于接收分隔后的每行
        String lineText;
        //文字需要几行
        int lineNumber= (int) Math.ceil(Double.valueOf(ImageUtils.text.length()) / Double.valueOf(textPerline));
        // The extra height is padding plus textSize and linePadding per line: 3 lines add 20 +
        // 3*16 + 3*5 = 83 pixels under the source.
        ImageUtils.newBitmap =Bitmap.createBitmap(ImageUtils.bitmapWidth,(int)(ImageUtils.bitmapHeight +padding+ImageUtils. textSize*(float)lineNumber+ linePadding *(float)lineNumber), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(ImageUtils.newBitmap);
        //绘制原图
        canvas.drawBitmap(ImageUtils.source,0,0, ImageUtils.bitmapPaint);
        //绘制文字背景
        ImageUtils.textPaint.setColor(Color.WHITE);
        canvas.drawRect(0,ImageUtils.source.getHeight(),ImageUtils.source.getWidth(),ImageUtils.source.getHeight()+padding+ ImageUtils.textSize*(float)lineNumber+ ImageUtils.linePadding*(float)lineNumber, ImageUtils. textPaint);
        // The same paint filled the background with white, so its color must be reset before the
        // text is drawn.
        ImageUtils.textPaint.setColor(color);
        // Set before measuring, so getTextBounds reports sizes at the size used for drawing.
        ImageUtils.textPaint.setTextSize(ImageUtils.textSize);
        Rect bounds=new Rect();
        for (int i = 0; i < lineNumber; i++) {//绘制每行文字
            //分割字符串用于换行
            if(i==lineNumber-1){//当是最后一行的时候把所有剩余的文字都给最后一行
                // With 45 characters this last line takes indices 40 to 44; it never exceeds
                // textPerline because lineNumber was rounded up.
                lineText=ImageUtils. text.substring(i*textPerline,ImageUtils.text.length());
            }else {
                lineText=ImageUtils. text.substring(i*textPerline,(i+1)*textPerline);
            }
            ImageUtils.textPaint.getTextBounds(lineText,0,lineText.length(),bounds);
            //然后我们给文字设置起始位置
            float textX=(float)(ImageUtils.source.getWidth()/2-bounds.width()/2);
            float textY=(float)( ImageUtils.source.getHeight()+ ImageUtils. padding);
            //循环每行的时候 y轴 需要加上
            canvas.drawText(lineText,textX,textY+ ImageUtils. textSize*(float)i+(float) i * ImageUtils. linePadding +(float)(bounds.height()/2), ImageUtils. textPaint);
        }

        canvas.save();
        canvas.restore();
        return ImageUtils.newBitmap;
    }
}
