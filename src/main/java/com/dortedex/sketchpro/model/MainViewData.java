/*
 * Bean for one cell of a main screen, with colors, image, text, cell type and a redirect target,
 * all kept as strings.
 */
package com.dortedex.sketchpro.model;

public class MainViewData {
    /**
     * Not taken by the full constructor, so it stays null until setINDEX is called.
     */
    private String INDEX;
    /**
     * Colors are stored as raw strings, and nothing here parses or checks them.
     */
    private String BOTTOM_BG_COLOR;
    private String CELL_TYPE;
    private String DESCRIPTION;
    private String IMAGE;
    private String IMAGE_BG_COLOR;
    private String REDIRECT_TO;
    private String TITLE;
    public MainViewData() {
    }

    /**
     * Each argument's lower-case first letter maps it to the field of the same upper-case name.
     * For example, tITLE goes into TITLE.
     */
    public MainViewData(String bOTTOM_BG_COLOR, String cELL_TYPE, String dESCRIPTION, String iMAGE, String iMAGE_BG_COLOR, String rEDIRECT_TO, String tITLE) {
        this.BOTTOM_BG_COLOR = bOTTOM_BG_COLOR;
        this.CELL_TYPE=cELL_TYPE;
        this.DESCRIPTION=dESCRIPTION;
        this.IMAGE=iMAGE;
        this.IMAGE_BG_COLOR=iMAGE_BG_COLOR;
        this.REDIRECT_TO=rEDIRECT_TO;
        this.TITLE=tITLE;
    }

    public String getBOTTOM_BG_COLOR() {
        return BOTTOM_BG_COLOR;
    }
    public void setBOTTOM_BG_COLOR(String BOTTOM_BG_COLOR) {
        this.BOTTOM_BG_COLOR=BOTTOM_BG_COLOR;
    }

    public String getCELL_TYPE() {
        return CELL_TYPE;
    }
    public void setCELL_TYPE(String CELL_TYPE) {
        this.CELL_TYPE=CELL_TYPE;
    }

    public String getINDEX() {
        return INDEX;
    }

    public void setINDEX(String INDEX) {
        this.INDEX = INDEX;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }
    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION=DESCRIPTION;
    }

    public String getIMAGE() {
        return IMAGE;
    }
    public void setIMAGE(String IMAGE) {
        this.IMAGE=IMAGE;
    }

    public String getIMAGE_BG_COLOR() {
        return IMAGE_BG_COLOR;
    }
    public void setIMAGE_BG_COLOR(String IMAGE_BG_COLOR) {
        this.IMAGE_BG_COLOR=IMAGE_BG_COLOR;
    }

    public String getREDIRECT_TO() {
        return REDIRECT_TO;
    }
    public void setREDIRECT_TO(String REDIRECT_TO) {
        this.REDIRECT_TO=REDIRECT_TO;
    }

    public String getTITLE() {
        return TITLE;
    }
    public void setTITLE(String TITLE) {
        this.TITLE=TITLE;
    }
}
