/*
 * Builds coloured text for display in two ways. The SpannableStringBuilder overloads attach
 * ForegroundColorSpan objects to character ranges. The Spanned overloads wrap keywords in HTML
 * font tags and parse the result with Html.fromHtml. Colours pair with keywords by array index; a
 * keyword with no colour at its index is left uncoloured, or dropped in the concatenating HTML
 * form.
 */
package com.evnoza.smartpark_tn.utils;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 字符串设计帮助类
 */

public class StringDesignUtil {

    /**
     * 设置 字符串 SpannableStringBuilder
     * @param context 字符串
     * @param color 颜色
     * @param start 开始位置
     * @param end 结束位置
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String context, int color, int start, int end) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(context);
        // The span is set only for a valid range, where start is at least 0 and end is after start
        // and within the text; otherwise the text comes back uncoloured. For example, "Total: 12"
        // with start 7 and end 9 colours "12".
        if (start >= 0 && end > start && end <= context.length()) {
            spanBuilder.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanBuilder;
    }

    /**
     *
     * @param context 字符串
     * @param keySearch 关键字
     * @param keyColor 关键字颜色
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String context, String[] keySearch,
                                                                   int[] keyColor) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(context);
        if (keySearch != null){
            for (int i = 0; i < keySearch.length; i++) {
                String key = keySearch[i];

                if (!TextUtils.isEmpty(key) && context.contains(key)) {
                    // 进行处理
                    if (keyColor != null && keyColor.length > i) {
                        // indexOf finds only the first occurrence, so in "a-b-a" the key "a" is
                        // coloured from 0 to 1 only.
                        int st = context.indexOf(key);
                        int ed = st + key.length();
                        if (ed > st && ed <= context.length()) {
                            spanBuilder.setSpan(new ForegroundColorSpan(keyColor[i]), st, ed,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        return spanBuilder;
    }

    /**
     * 按顺序拼接文本，并为每段设置对应颜色
     * @param keySearch 文本
     * @param keyColor 颜色
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String[] keySearch,int[] keyColor){

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        if (keySearch != null){
            int start = 0;
            for (int i=0 ; i<keySearch.length; i++){
                String key = keySearch[i];
                // start records where this piece begins, so each colour covers exactly its own
                // piece: "Hi" then "Bob" gives spans from 0 to 2 and from 2 to 5.
                start = spanBuilder.length();
                spanBuilder.append(key);
                if(keyColor != null && keyColor.length > i ){
                    spanBuilder.setSpan(new ForegroundColorSpan(keyColor[i]),start,spanBuilder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
        }
        return spanBuilder;
    }

    /**
     * 将指定keyword的字符串标记为color颜色
     * @param content 内容
     * @param keyword 关键字
     * @param color 关键字颜色
     * @return Spanned
     */
    public static Spanned getSpanned(String content, String keyword, String color){
        // String.replace changes every occurrence, not only the first. The whole content is then
        // parsed as HTML, so any markup characters already in it are interpreted too.
        content = content.replace(keyword, "<font color=" + color + ">" + keyword + "</font>");
        return Html.fromHtml(content);
    }

    /**
     * 将keyword数组中的字符串标记为color对应的颜色
     * @param content 内容
     * @param keyword 关键字
     * @param color 颜色
     * @return Spanned
     */
    public static Spanned getSpanned(String content, String[] keyword, String[] color){
        if (keyword != null && color != null){
            for (int i=0; i<keyword.length; i++){
                if (color.length > i){
                    // Each pass works on the output of the previous one, so a later keyword is
                    // also matched inside tags inserted by an earlier pass.
                    content = content.replace(keyword[i], "<font color=" + color[i] + ">" + keyword[i] + "</font>");
                }
            }
        }
        return Html.fromHtml(content);
    }

    /**
     * 按顺序拼接关键字，并标记为对应颜色
     * @param keyword 关键字
     * @param color 颜色
     * @return Spanned
     */
    public static Spanned getSpanned(String[] keyword, String[] color){
        StringBuffer sb = new StringBuffer();

        if (keyword != null && color != null){
            for (int i=0; i<keyword.length; i++){
                // Unlike the span version, a keyword with no colour at its index is left out of
                // the output instead of being appended plain.
                if (color.length > i){
                    sb.append( "<font color=" + color[i] + ">" + keyword[i] + "</font>");
                }
            }
        }
        return Html.fromHtml(sb.toString());
    }
}
