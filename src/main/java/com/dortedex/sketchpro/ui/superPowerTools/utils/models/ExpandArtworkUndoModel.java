/*
 * One snapshot on the expand-artwork undo stack, tagged with an int from UndoRedoType that says
 * which payload it holds. Each constructor fills only its own fields. The image and boundary
 * constructors also store a SuperPowerToolUploadModel, the position constructor stores only
 * coordinates, and the type-only constructor stores nothing. Fields a constructor does not set
 * stay null, so readers should branch on getUndoRedoType before using a payload getter.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.models;

public class ExpandArtworkUndoModel {

    /**
     * A non-static inner class, but its static final ints are compile-time constants, so
     * ExpandArtworkUndoModel.UndoRedoType.Image can be read without any instance.
     */
    public class UndoRedoType {
        public static final int Boundary = 101;
        public static final int Image = 102;
        public static final int Position = 103;

    }

    /**
     * Any int is accepted; nothing checks it against the UndoRedoType values.
     */
    private int undoRedoType;
    private SuperPowerToolUploadModel uploadModel;
    private ExpandArtworkImageModel expandArtworkImageModel;
    private ExpandArtworkBoundaryModel expandArtworkBoundaryModel;
    private ExpandArtworkImagePositionModel expandArtworkImagePositionModel;

    public ExpandArtworkUndoModel(int undoRedoType, SuperPowerToolUploadModel uploadModel, ExpandArtworkImageModel expandArtworkImageModel) {
        this.undoRedoType = undoRedoType;
        this.uploadModel = uploadModel;
        this.expandArtworkImageModel = expandArtworkImageModel;
    }

    public ExpandArtworkUndoModel(int undoRedoType, SuperPowerToolUploadModel uploadModel, ExpandArtworkBoundaryModel expandArtworkBoundaryModel) {
        this.undoRedoType = undoRedoType;
        this.uploadModel = uploadModel;
        this.expandArtworkBoundaryModel = expandArtworkBoundaryModel;
    }

    /**
     * Leaves the upload model, the image and the boundary null.
     */
    public ExpandArtworkUndoModel(int undoRedoType, ExpandArtworkImagePositionModel expandArtworkImagePositionModel) {
        this.undoRedoType = undoRedoType;
        this.expandArtworkImagePositionModel = expandArtworkImagePositionModel;
    }

    /**
     * Carries only the tag, leaving every payload null.
     */
    public ExpandArtworkUndoModel(int undoRedoType) {
        this.undoRedoType = undoRedoType;
    }

    public int getUndoRedoType() {
        return undoRedoType;
    }

    public void setUndoRedoType(int undoRedoType) {
        this.undoRedoType = undoRedoType;
    }

    public SuperPowerToolUploadModel getUploadModel() {
        return uploadModel;
    }

    public void setUploadModel(SuperPowerToolUploadModel uploadModel) {
        this.uploadModel = uploadModel;
    }

    public ExpandArtworkImageModel getExpandArtworkImageModel() {
        return expandArtworkImageModel;
    }

    public void setExpandArtworkImageModel(ExpandArtworkImageModel expandArtworkImageModel) {
        this.expandArtworkImageModel = expandArtworkImageModel;
    }

    public ExpandArtworkBoundaryModel getExpandArtworkBoundaryModel() {
        return expandArtworkBoundaryModel;
    }

    public void setExpandArtworkBoundaryModel(ExpandArtworkBoundaryModel expandArtworkBoundaryModel) {
        this.expandArtworkBoundaryModel = expandArtworkBoundaryModel;
    }

    public ExpandArtworkImagePositionModel getExpandArtworkImagePositionModel() {
        return expandArtworkImagePositionModel;
    }

    public void setExpandArtworkImagePositionModel(ExpandArtworkImagePositionModel expandArtworkImagePositionModel) {
        this.expandArtworkImagePositionModel = expandArtworkImagePositionModel;
    }

}
