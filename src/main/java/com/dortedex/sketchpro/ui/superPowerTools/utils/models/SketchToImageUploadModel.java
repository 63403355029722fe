/*
 * Request fields for a sketch-to-image upload, with snake_case names and no accessors. Fixed
 * defaults are set for the conditioning scale, both step counts and the threshold.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.models;

public class SketchToImageUploadModel
{
    private String input_name,output_name,prompt,style;
    private int height,width,size;
    private float controlnet_conditioning_scale = (float)0.5;
    private int num_inference_steps_scribble = 20,num_inference_steps_canny = 30,threshold = 1;

    public SketchToImageUploadModel(String input_name,String output_name,String prompt,String style,int height,int width)
    {
        // Both constructors set size to 768.
        this.size = 768;
        this.input_name = input_name;
        this.output_name = output_name;
        this.prompt = prompt;
        this.style = style;
        this.height = height;
        this.width = width;
    }

    /**
     * Sets style to "no" and leaves the names and prompt null and height and width at 0.
     */
    public SketchToImageUploadModel()
    {
        this.style = "no";
        this.size = 768;
    }
}
