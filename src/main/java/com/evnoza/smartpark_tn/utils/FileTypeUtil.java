/*
 * Maps a file name to a small integer type code by its extension, using one shared lookup table
 * that is filled once when the class loads.
 */
package com.evnoza.smartpark_tn.utils;

import java.util.HashMap;
import java.util.Map;

public class FileTypeUtil {

    /**
     * .jpg   JPEG_IMAGE      1
     * .doc   WORD_DOC        2
     * .xls   EXCEL_XLS       3
     * .pdf   PDF_DOCUMENT    4
     * .ppt   POWERPOINT_PPT  5
     * .txt   TXT_TEXT        6
     */
    public static final Map<String, Integer> FILE_TYPE_MAP = new HashMap<>();

    static {
        // Several extensions share a code: jpg, jpeg and png all give 1, doc and docx give 2, and
        // xls and xlsx give 3.
        FILE_TYPE_MAP.put("jpg", 1);
        FILE_TYPE_MAP.put("jpeg", 1);
        FILE_TYPE_MAP.put("png", 1);
        FILE_TYPE_MAP.put("doc", 2);
        FILE_TYPE_MAP.put("docx", 2);
        FILE_TYPE_MAP.put("xls", 3);
        FILE_TYPE_MAP.put("xlsx", 3);
        FILE_TYPE_MAP.put("pdf", 4);
        FILE_TYPE_MAP.put("ppt", 5);
        FILE_TYPE_MAP.put("txt", 6);
    }

    private FileTypeUtil(){}

    /**
     * 获取文件类型
     *
     * @param fileName 文件名
     * @return 文件类型，未知时为5
     */
    public static Integer getType(String fileName) {
        // Takes the text after the last dot. With no dot, lastIndexOf returns -1, so the whole
        // name is used; for example "README" looks up "readme". A null name throws.
        String extName = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        Integer type = FILE_TYPE_MAP.get(extName.toLowerCase());
        // The lookup ignores case, so "Plan.PDF" gives 4. Any unmatched extension falls back to 5,
        // the same code as ppt.
        return type == null ? 5 : type;
    }
}
