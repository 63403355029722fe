/*
 * Parameter holder for super power tool requests, with one constructor for each request shape. The
 * shapes are: task, output, image and map flag; image, mask, prompt, style and canvas size; line,
 * hint, hue vector and status; image and mask only; and prompt, image, two extra size pairs and
 * canvas size. Each constructor sets only the fields it takes, and the rest keep Java defaults,
 * null for objects and 0 for ints. Getters and setters exist only for the output name, canvas
 * size, h, w, prompt and style.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.models;

public class SuperPowerToolUploadModel {

    private String task,out_name,img_name,mask_name,line_name,prompt,style,hint_name;
    /**
     * Boxed Booleans, so flags a constructor does not set are null rather than false.
     */
    private Boolean map,refiner,enable_freeu;
    private int h = 0,w,h1 = 0,h2 = 0,w1 = 0,w2 = 0 ,canvas_w,canvas_h,double_factor,scale = 0;
    /**
     * Stores the array reference it is passed, so later writes to that array show up here.
     */
    private float hue_vector[];
    private String status;

    public String getOut_name() {
        return out_name;
    }

    public void setOut_name(String out_name) {
        this.out_name = out_name;
    }

    public int getCanvas_h() {
        return canvas_h;
    }

    public void setCanvas_h(int canvas_h) {
        this.canvas_h = canvas_h;
    }

    public int getCanvas_w() {
        return canvas_w;
    }

    public void setCanvas_w(int canvas_w) {
        this.canvas_w = canvas_w;
    }

    public SuperPowerToolUploadModel() {
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }


    public SuperPowerToolUploadModel(String task, String out_name, String img_name, Boolean map)
    {
        this.task = task;
        this.out_name = out_name;
        this.img_name = img_name;
        this.map = map;
    }

    /**
     * Here img_name comes before prompt, while the twelve-argument constructor takes prompt first.
     */
    public SuperPowerToolUploadModel( String task, String img_name, String mask_name, String out_name, String prompt, String style, int canvas_w, int canvas_h) {
        this.task = task;
        this.img_name = img_name;
        this.mask_name = mask_name;
        this.out_name = out_name;
        this.prompt = prompt;
        this.style = style;
        this.canvas_w = canvas_w;
        this.canvas_h = canvas_h;
    }

    /**
     * Leaves img_name, mask_name, prompt, style and all sizes unset.
     */
    public SuperPowerToolUploadModel( String task, String out_name, String line_name, String hint_name,float hue_vector[],String status)
    {
        this.task = task;
        this.out_name = out_name;
        this.line_name = line_name;
        this.hint_name = hint_name;
        this.hue_vector = hue_vector;
        this.status = status;
    }

    public SuperPowerToolUploadModel( String task, String img_name, String mask_name, String out_name)
    {
        this.task = task;
        this.img_name = img_name;
        this.mask_name = mask_name;
        this.out_name = out_name;
    }

    /**
     * Arguments run prompt before img_name, and each width comes before its height, so w, h, w1,
     * h1, w2, h2 must be passed in that order.
     */
    public SuperPowerToolUploadModel(String task, String prompt, String img_name, String out_name, int w, int h, int w1, int h1, int w2, int h2, int canvas_w, int canvas_h) {
        this.task = task;
        this.img_name = img_name;
        this.prompt = prompt;
        this.out_name = out_name;
        this.w = w;
        this.h = h;
        this.w1 = w1;
        this.w2 = w2;
        this.h1 = h1;
        this.h2 = h2;
        this.canvas_h = canvas_h;
        this.canvas_w = canvas_w;
    }
}
