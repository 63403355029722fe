/*
 * Serializable state of one text layer: its opacity, its visibility and the list of exported
 * text-tool items it holds. The fields default to opacity 100, visible and an empty list, so the
 * no-argument constructor yields an empty layer ready to fill.
 */
package com.dortedex.sketchpro.managers.artworksmanager.model;

import com.dortedex.texttool.textTool.model.ExportTextToolModel;

import java.io.Serializable;
import java.util.ArrayList;

public class TextLayerDataModel implements Serializable {// Serializable so that the model can be converted to a byte stream

     private int textLayerOpacity = 100;

     private boolean visibility = true;

     /**
      * The constructor, getter and setter all hand over this list by reference, so a change made
      * through one is seen through the others; passing null leaves the field null.
      */
     private ArrayList<ExportTextToolModel> textLayerModel = new ArrayList<>();

     public TextLayerDataModel() {
     }

     public TextLayerDataModel(int textLayerOpacity, boolean visibility, ArrayList<ExportTextToolModel> textLayerModel) {
          this.textLayerOpacity = textLayerOpacity;
          this.visibility = visibility;
          this.textLayerModel = textLayerModel;
     }

     public int getTextLayerOpacity() {
          return textLayerOpacity;
     }

     public void setTextLayerOpacity(int textLayerOpacity) {
          this.textLayerOpacity = textLayerOpacity;
     }

     public boolean isVisibility() {
          return visibility;
     }

     public void setVisibility(boolean visibility) {
          this.visibility = visibility;
     }

     public ArrayList<ExportTextToolModel> getTextLayerModel() {
          return textLayerModel;
     }

     public void setTextLayerModel(ArrayList<ExportTextToolModel> textLayerModel) {
          this.textLayerModel = textLayerModel;
     }

}
