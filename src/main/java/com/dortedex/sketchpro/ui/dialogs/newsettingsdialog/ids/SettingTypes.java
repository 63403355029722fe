/*
 * Integer ids for individual settings entries. General items use 101 to 112, gesture groups use
 * 200 to 206, and the PNG and JPEG export formats use 301 and 302.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.ids;

public class SettingTypes {

    public static final int
    WATERMARK=101,
    REMEMBER_TOOL_COLOR=102,
    EXPORT_FORMAT=103,
    TOOL_GUIDE=104,
    TERMS_AND_CONDITIONS=105,
    RATE_APP=106,
    SEND_FEEDBACK=107,
    CUSTOMER_SUPPORT=108,
    OTHER_APPS=109,
    DRAWING_GUIDE=110,
    ASSISTED_DRAWING=111,
    REFERENCE=112,
    PNG=301,
    JPEG=302,

    GSMUDGE=200,
    GERASE=201,
    GASSISTED_DRAWING=202,
    GEYEDROPPER=203,
    GQUICKSHAPE=204,
    GCLEAR_LAYER=205,
    GGENERAL=206;


}
