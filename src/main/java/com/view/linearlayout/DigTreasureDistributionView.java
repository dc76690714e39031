/*
 * Draws a 10 by 10 grid of cells on a background color and fills each cell whose character is '1'
 * in the string given to setDistribution. setDistribution stores the side length and grid
 * position, sets both stroke widths and builds the point array. draw then paints the edge lines
 * and those points. The method returns true only when all 100 cells are set.
 */
package com.view.linearlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lanlador.activity.R;

import java.util.ArrayList;

/**
 * 挖宝可挖点分布视图
 */
public class DigTreasureDistributionView extends View {

    private Paint pointPaint;
    private Paint linePaint;
    /**
     * Flattened x,y pairs, two floats per set cell; null when the last distribution string was
     * empty or null.
     */
    private float[] pts;
    /**
     * 宽高
     */
    private int wh;
    /**
     * 当前位置
     */
    private int position;

    public DigTreasureDistributionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }
    public DigTreasureDistributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
    public DigTreasureDistributionView(Context context) {
        super(context);
        initPaint();
    }
    private void initPaint(){
        pointPaint = new Paint();
        pointPaint.setStyle(Paint.Style.FILL);//实心
        pointPaint.setColor(ContextCompat.getColor(getContext(), R.color.treasure_distribution_point_bg));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);//抗锯齿
        linePaint.setDither(true);//防抖动
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.treasure_distribution_line_bg));
    }

    /**
     * 设置可挖宝点坐标
     * @param digPositions
     * @param wh
     * @param position
     * @return boolean 是否全部可挖掘完
     */
    public boolean setDistribution(String digPositions,int wh,int position){

        this.wh = wh;
        this.position = position;

        // 每个间隔的变量  1是宽度，其余10-1个是间隔
        int swh = (wh-8)/10;
        //设置点画笔宽度
        pointPaint.setStrokeWidth(swh);
        // Both paints use the same width swh; for wh = 108, swh = (108 - 8) / 10 = 10, so each
        // cell advances 11 pixels, its width plus a 1-pixel gap.
        linePaint.setStrokeWidth(swh);
        //刷新界面
        invalidate();

        boolean allDigged = false;
        if(!TextUtils.isEmpty(digPositions)){
            //可挖掘的坐标
            ArrayList<Integer> digs= new ArrayList<>();
            // The string is right-aligned to the end of the 100 cells, so character i maps to cell
            // 100 - length + i; a 3-character "101" marks cells 97 and 99.
            for(int i = 0;i < digPositions.length();i++){
                //获取第i个字符，是否为1
                if(digPositions.substring(i,i+1).equals("1")){
                    //存入对应的可挖掘点
                    digs.add(100 - digPositions.length() + i);
                }
            }
            //可绘制点的集合
            if(digs.size() >= 100){
                // Full distributions use the full color; other calls restore the normal color.
                pointPaint.setColor(ContextCompat.getColor(getContext(), R.color.treasure_distribution_point_full_bg));
            } else {
                pointPaint.setColor(ContextCompat.getColor(getContext(), R.color.treasure_distribution_point_bg));
            }
            // True only when at least 100 characters were '1', which also selects the full color
            // above.
            allDigged = digs.size() >= 100;
            pts = new float[digs.size()*2];
            // Cell n sits in column n % 10 and row n / 10; with swh 10, cell 97 gives x = 7 * 11 +
            // 1 = 78 and y = 9 * 11 + 1 = 100.
            for(int i = 0;i < digs.size();i++){
                //检查不能超过坐标范围
                if(i*2+1 <= pts.length-1){
                    //swh 是步长 ,首位留待一个像素作为边框
                    //坐标x轴
                    pts[i*2] = digs.get(i) % 10 * (swh + 1) + 1;
                    //坐标y轴
                    pts[i*2+1] = digs.get(i) / 10 * (swh + 1) + 1;
                }
            }
            //刷新界面
            invalidate();
        } else {
            // Clearing pts makes draw paint no points.
            pts = null;
        }
        // An empty or null string returns false and clears the previous pts.
        return allDigged;
    }
    /**
     * The left edge is drawn only when position % 10 is 0 and the top edge only when position / 10
     * is 0; the bottom and right edges are always drawn, so position 23 gets just those two.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        //初始化背景色
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.treasure_distribution_bg));

        //竖线
        if(position % 10 == 0){
            canvas.drawLine(0, 0, 0, wh, linePaint);
        }
        //横线
        if(position / 10 == 0){
            canvas.drawLine(0, 0, wh, 0, linePaint);
        }

        //下边线
        canvas.drawLine(0, wh, wh, wh, linePaint);
        //右边线
        canvas.drawLine(wh, 0, wh, wh, linePaint);

        //绘制点集合
        if(pts != null && pts.length > 0){
            // Canvas draws each pair as a square of side swh centered on it, since the paint keeps
            // its default non-round cap.
            canvas.drawPoints(pts, pointPaint);
        }
    }
}
