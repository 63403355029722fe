package com.dortedex.sketchpro;

public final class R {

    public static final class id {

        public static final int imSymmetricToolColorPicker=0x7f0a078d;

        public static final int imSymmetricToolCustomBrush=0x7f0a078e;

        public static final int imSymmetricToolDone=0x7f0a078f;

        public static final int imSymmetricToolEraser=0x7f0a0790;

        public static final int imSymmetricToolFillBucket=0x7f0a0791;

        public static final int imSymmetricToolMirror=0x7f0a0792;

        public static final int imSymmetricToolRotational=0x7f0a0793;

        public static final int imSymmetricToolRuler=0x7f0a0794;

        public static final int imSync=0x7f0a0795;

        public static final int imSyncPallet=0x7f0a0796;

        public static final int imSynced=0x7f0a0797;

        public static final int imTVDistortForm=0x7f0a0798;

        public static final int imTVFreeForm=0x7f0a0799;

        public static final int imTVImageImport=0x7f0a079a;

        public static final int imTVTitle=0x7f0a079b;

        public static final int imTVUniformForm=0x7f0a079c;

        public static final int imTeacher=0x7f0a079d;

        public static final int imTextTool=0x7f0a079e;

        public static final int imTimeLapse=0x7f0a079f;

        public static final int imToastTik=0x7f0a07a0;

        public static final int imTokens=0x7f0a07a1;

        public static final int imTopContainerTitle=0x7f0a07a2;

        public static final int imTopMargin=0x7f0a07a3;

        public static final int imTopProductivity=0x7f0a07a4;

        public static final int imTransformTool=0x7f0a07a5;

        public static final int imTransformToolBack=0x7f0a07a6;

        public static final int imTransformToolDistort=0x7f0a07a7;

        public static final int imTransformToolDone=0x7f0a07a8;

        public static final int imTransformToolFlipH=0x7f0a07a9;

        public static final int imTransformToolFlipV=0x7f0a07aa;

        public static final int imTransformToolFreeForm=0x7f0a07ab;

        public static final int imTransformToolReset=0x7f0a07ac;

        public static final int imTransformToolRotate=0x7f0a07ad;

        public static final int imTransformToolScale=0x7f0a07ae;

        public static final int imTransformToolUniform=0x7f0a07af;

        public static final int imTransparentLayer=0x7f0a07b0;

        public static final int imTwitterPrefs=0x7f0a07b1;

        public static final int imUndo=0x7f0a07b3;

        public static final int imUndoTool=0x7f0a07b4;

        public static final int imUniformForm=0x7f0a07b5;

        public static final int imUnlockAlpha=0x7f0a07b6;

        public static final int imUpload=0x7f0a07b7;

        public static final int imUploadedArtworks=0x7f0a07b8;

        public static final int imUploadedArtworksSelected=0x7f0a07b9;

        public static final int imVisiblePassword=0x7f0a07bb;

        public static final int imVisiblePasswordPortrait=0x7f0a07bc;

        public static final int imVisiblePasswordReg=0x7f0a07bd;

        public static final int imVisiblePasswordRegPortrait=0x7f0a07be;

        public static final int imWarp=0x7f0a07bf;

        public static final int imYoutubePrefs=0x7f0a07c0;

        public static final int im_undo=0x7f0a07c1;

        public static final int imageAndText=0x7f0a07c3;

        public static final int imageCanvas=0x7f0a07c4;

        public static final int imageContainer=0x7f0a07c6;

        public static final int imageContainerParent=0x7f0a07c7;

        public static final int imageContainerPortrait=0x7f0a07c8;

        public static final int imageIcon=0x7f0a07c9;

        public static final int imageImportBackground=0x7f0a07ca;

        public static final int imageImportCardViewContainer=0x7f0a07cb;

        public static final int imageRight=0x7f0a07cc;

        public static final int imageView=0x7f0a07cd;

        public static final int imageWatermark=0x7f0a07ce;

        public static final int imageWatermark1=0x7f0a07cf;

        public static final int imageWatermark2=0x7f0a07d0;

        public static final int imageWatermark3=0x7f0a07d1;

        public static final int imageWatermarkPortrait=0x7f0a07d2;

        public static final int image_view_layout=0x7f0a07d3;

        public static final int imagecolor=0x7f0a07d4;

        public static final int imbrushFavorite=0x7f0a07d5;

        public static final int imforward=0x7f0a07d6;

        public static final int imgClose=0x7f0a07d7;

        public static final int imgCloudStorage=0x7f0a07d8;

        public static final int imgDefault=0x7f0a07d9;

        public static final int imgDelete=0x7f0a07da;

        public static final int imgDeleteClose=0x7f0a07db;

        public static final int imgEditUser=0x7f0a07dc;

        public static final int imgLinerColorPickerCCP=0x7f0a07de;

        public static final int imgLocalStorage=0x7f0a07df;

        public static final int imgPalettesCCP=0x7f0a07e1;

        public static final int imgRingColorPickerCCP=0x7f0a07e3;

        public static final int imgSetDefault=0x7f0a07e4;

        public static final int imgSquareColorPickerCCP=0x7f0a07e6;

        public static final int imgView1=0x7f0a07e7;

        public static final int imgView2=0x7f0a07e8;

        public static final int imgView3=0x7f0a07e9;

        public static final int imgView4=0x7f0a07ea;

        public static final int importButton=0x7f0a07ec;

        public static final int importLine=0x7f0a07ed;

        public static final int importNavbar=0x7f0a07ee;

        public static final int indicatorContainer=0x7f0a07f0;

        public static final int inner1=0x7f0a07f3;

        public static final int inner2=0x7f0a07f4;

        public static final int innerEnd=0x7f0a07f5;

        public static final int innerStart=0x7f0a07f6;

        public static final int instructionText1=0x7f0a07f8;

        public static final int instructionText2=0x7f0a07f9;

        public static final int instructionText3=0x7f0a07fa;

        public static final int instructionText4=0x7f0a07fb;

        public static final int instructionText5=0x7f0a07fc;

        public static final int intensityValue=0x7f0a07fd;

        public static final int invisibleNewCustom=0x7f0a07ff;

        public static final int invisibleTextView=0x7f0a0800;

        public static final int isometricGridOptionCardView=0x7f0a0803;

        public static final int ivPreview2=0x7f0a0807;

        public static final int jitterConstraintLayout=0x7f0a0808;

        public static final int jitterRelLayout=0x7f0a0809;

        public static final int jitterSeekBar=0x7f0a080a;

        public static final int jitterSeekBarContainer=0x7f0a080b;

        public static final int jitterStrengthConstraintLayout=0x7f0a080c;

        public static final int jitterStrengthSeekBar=0x7f0a080d;

        public static final int jitterStrengthTitle=0x7f0a080e;

        public static final int jitterStrengthValue=0x7f0a080f;

        public static final int jitterTitle=0x7f0a0810;

        public static final int jitterValue=0x7f0a0811;

        public static final int keyWordSuggestionView=0x7f0a0814;

        public static final int keyboardContainer=0x7f0a0815;

        public static final int landscapeDrawnImageContainer=0x7f0a0817;

        public static final int largCircleImContainer=0x7f0a0818;

        public static final int last=0x7f0a081a;

        public static final int layerContainer=0x7f0a081c;

        public static final int layerImageContainer=0x7f0a081d;

        public static final int layerItemRecyclerView=0x7f0a081e;

        public static final int layerLockImageContainer=0x7f0a081f;

        public static final int layerParentContainer=0x7f0a0820;

        public static final int layersBottomSheetView=0x7f0a0821;

        public static final int layout=0x7f0a0822;

        public static final int layoutCustomCanvasRecyclerView=0x7f0a0823;

        public static final int layoutCustomCanvasRecyclerViewCard=0x7f0a0824;

        public static final int layoutExportFormat=0x7f0a0825;

        public static final int leftArrowImage=0x7f0a082f;

        public static final int leftCenterController=0x7f0a0830;

        public static final int leftContainer=0x7f0a0831;

        public static final int leftContainerRoot=0x7f0a0832;

        public static final int leftMostColumn=0x7f0a0833;

        public static final int leftPartContainer=0x7f0a0834;

        public static final int leftToolBar=0x7f0a0836;

        public static final int leftViewCanvas=0x7f0a0837;

        public static final int leftViewPreference=0x7f0a0838;

        public static final int left_button_group=0x7f0a0839;

        public static final int lightHeavySeekBar=0x7f0a083c;

        public static final int lightHeavySeekBarContainer=0x7f0a083d;

        public static final int line1=0x7f0a083e;

        public static final int line2=0x7f0a083f;

        public static final int lineOneMiddle=0x7f0a0841;

        public static final int lineTwoMiddle=0x7f0a0842;

        public static final int line_extract_btn_text=0x7f0a0843;

        public static final int linearLayoutCompat=0x7f0a0849;

        public static final int linearLayoutSeekBar=0x7f0a084a;

        public static final int llAction=0x7f0a084d;

        public static final int llFilter=0x7f0a084e;

        public static final int llGestureControl=0x7f0a084f;

        public static final int llMainGestureView=0x7f0a0850;

        public static final int llMainView=0x7f0a0851;

        public static final int llMainViewInSettings=0x7f0a0852;

        public static final int llOfDropDownSuggestion=0x7f0a0853;

        public static final int llOfKeyWordSuggestionView=0x7f0a0854;

        public static final int llSuperPower=0x7f0a0855;

        public static final int llUndoRedo=0x7f0a0856;

        public static final int loadingDone=0x7f0a0858;

        public static final int loadingLottie=0x7f0a0859;

        public static final int loadingLottieContainer=0x7f0a085a;

        public static final int loadingLottieOld=0x7f0a085b;

        public static final int loadingParent=0x7f0a085c;

        public static final int loadingText=0x7f0a085e;

        public static final int loadingView=0x7f0a085f;

        public static final int loadingViewShapes=0x7f0a0860;

        public static final int localArtworksContainer=0x7f0a0861;

        public static final int lock=0x7f0a0863;

        public static final int lockAlphaImageContainer=0x7f0a0864;

        public static final int lockCardView=0x7f0a0865;

        public static final int logInEmail=0x7f0a0866;

        public static final int logInEmailPortrait=0x7f0a0867;

        public static final int logInPassword=0x7f0a0868;

        public static final int logInPasswordPortrait=0x7f0a0869;

        public static final int loginBack=0x7f0a086a;

        public static final int loginBackPortrait=0x7f0a086b;

        public static final int loginView=0x7f0a086c;

        public static final int loginViewContainerPortrait=0x7f0a086d;

        public static final int loginViewPortrait=0x7f0a086e;

        public static final int logoIcon=0x7f0a086f;

        public static final int lottieDone=0x7f0a0870;

        public static final int lottieLoader=0x7f0a0871;

        public static final int lottieLoading=0x7f0a0872;

        public static final int lottieLoadingTwo=0x7f0a0873;

        public static final int lottieView=0x7f0a0874;

        public static final int magicEditCardView=0x7f0a0877;

        public static final int magicLeftBtnGroup=0x7f0a0878;

        public static final int magicWandToolChild=0x7f0a0879;

        public static final int magicWandTransparentImage=0x7f0a087a;

        public static final int magic_button_text=0x7f0a087b;

        public static final int mainCardView=0x7f0a087c;

        public static final int mainCenterController=0x7f0a087d;

        public static final int mainConstraintLayout=0x7f0a087e;

        public static final int mainContainer=0x7f0a087f;

        public static final int mainContainerView=0x7f0a0880;

        public static final int mainImageView=0x7f0a0881;

        public static final int mainLayout=0x7f0a0882;

        public static final int mainLinearLayout=0x7f0a0883;

        public static final int mainRecycleView=0x7f0a0884;

        public static final int mainSettingsContainer=0x7f0a0885;

        public static final int mainView=0x7f0a0886;

        public static final int mainViewCard=0x7f0a0887;

        public static final int marginUpLeft=0x7f0a088a;

        public static final int match_parent=0x7f0a088e;

        public static final int maxSizeConstraintLayout=0x7f0a08a2;

        public static final int maxSizeSeekBar=0x7f0a08a3;

        public static final int maxSizeTitle=0x7f0a08a4;

        public static final int maxSizeValue=0x7f0a08a5;

        public static final int menu_share_location=0x7f0a08a7;

        public static final int message=0x7f0a08a8;

        public static final int midAreaLayout=0x7f0a08a9;

        public static final int midImageView=0x7f0a08aa;

        public static final int middleBar=0x7f0a08ac;

        public static final int middleContainer=0x7f0a08ad;

        public static final int middleContainerCCP=0x7f0a08ae;

        public static final int middleText=0x7f0a08b1;

        public static final int middleView=0x7f0a08b2;

        public static final int minSizeConstraintLayout=0x7f0a08b3;

        public static final int minSizeSeekBar=0x7f0a08b4;

        public static final int minSizeTitle=0x7f0a08b5;

        public static final int minSizeValue=0x7f0a08b6;

        public static final int myArtworkViewContainer=0x7f0a08d7;

        public static final int myPalettes=0x7f0a08d8;

        public static final int nameCardView=0x7f0a08d9;

        public static final int navbarContainer=0x7f0a08dc;

        public static final int neonRelLayout=0x7f0a08e4;

        public static final int neonTitle=0x7f0a08e5;

        public static final int neonToggleButton=0x7f0a08e6;

        public static final int newCanvasSizeLine=0x7f0a08eb;

        public static final int newCanvasSizeName=0x7f0a08ec;

        public static final int newCustomColorPicker=0x7f0a08ed;

        public static final int newDialogGestureControlSettings=0x7f0a08ee;

        public static final int newDialogSettings=0x7f0a08ef;

        public static final int newLeftBarShapes=0x7f0a08f0;

        public static final int newSettingGestureControlRecycler=0x7f0a08f1;

        public static final int noArtViewTop=0x7f0a08f2;

        public static final int noArtworkTextContainer=0x7f0a08f3;

        public static final int noBackupArtViewTop=0x7f0a08f4;

        public static final int noBtn=0x7f0a08f5;

        public static final int noCloudArtworkView=0x7f0a08f6;

        public static final int noLocalArtworkView=0x7f0a08f7;

        public static final int noRecentText=0x7f0a08f8;

        public static final int noRecentTextContainer=0x7f0a08f9;

        public static final int noRecentTextLine1=0x7f0a08fa;

        public static final int noSavedTextContainer=0x7f0a08fb;

        public static final int noSavedTextLine01=0x7f0a08fc;

        public static final int noSignInBackup=0x7f0a08fe;

        public static final int noSignInBackupDataContainer=0x7f0a08ff;

        public static final int nonScrollBrushNameContainer=0x7f0a0901;

        public static final int normal=0x7f0a0903;

        public static final int normalOption=0x7f0a0904;

        public static final int off=0x7f0a0909;

        public static final int on=0x7f0a090b;

        public static final int onBoardGradient=0x7f0a090d;

        public static final int onBoardVideoMainView=0x7f0a090e;

        public static final int onBoardVideoView=0x7f0a090f;

        public static final int onTouch=0x7f0a0912;

        public static final int opacityConstraintLayout=0x7f0a0913;

        public static final int opacitySeekBar=0x7f0a0914;

        public static final int opacityTitle=0x7f0a0915;

        public static final int opacityValue=0x7f0a0916;

        public static final int optionDimensions=0x7f0a0918;

        public static final int optionName=0x7f0a0919;

        public static final int optionView=0x7f0a091a;

        public static final int orContainer=0x7f0a091b;

        public static final int orContainerPortrait=0x7f0a091c;

        public static final int originalImage=0x7f0a091d;

        public static final int outerCircleView=0x7f0a0923;

        public static final int oval=0x7f0a0926;

        public static final int pageIndicatorContainer=0x7f0a092a;

        public static final int pageIndicatorView=0x7f0a092b;

        public static final int paintToolsContainer=0x7f0a092c;

        public static final int paletteTitle=0x7f0a092d;

        public static final int paletteViewTopContainer=0x7f0a092e;

        public static final int palletRecyclerView=0x7f0a092f;

        public static final int palletTitle=0x7f0a0930;

        public static final int parentContainer=0x7f0a0933;

        public static final int parentView=0x7f0a0936;

        public static final int passwordHint=0x7f0a0938;

        public static final int personal=0x7f0a093f;

        public static final int phaseValue=0x7f0a0940;

        public static final int pickerContainer=0x7f0a0941;

        public static final int pickerViewTopContainer=0x7f0a0942;

        public static final int picker_delete=0x7f0a0943;

        public static final int picker_ok=0x7f0a0944;

        public static final int pie=0x7f0a0945;

        public static final int platformSelector=0x7f0a0947;

        public static final int platformSelectorLayout=0x7f0a0948;

        public static final int playPauseIcon=0x7f0a0949;

        public static final int portraitDrawnImageContainer=0x7f0a094e;

        public static final int portraitSettingsContainer=0x7f0a0952;

        public static final int portraitViewContainer=0x7f0a0954;

        public static final int preferenceContainer=0x7f0a0957;

        public static final int preferencesInSettings=0x7f0a0958;

        public static final int preferencesInSettingsText=0x7f0a0959;

        public static final int pressureOpacityConstraintLayout=0x7f0a095a;

        public static final int pressureOpacitySeekBar=0x7f0a095b;

        public static final int pressureOpacityTitle=0x7f0a095c;

        public static final int pressureOpacityValue=0x7f0a095d;

        public static final int pressureSizeConstraintLayout=0x7f0a095e;

        public static final int pressureSizeSeekBar=0x7f0a095f;

        public static final int pressureSizeTitle=0x7f0a0960;

        public static final int pressureSizeValue=0x7f0a0961;

        public static final int previewOptionsConstraintLayout=0x7f0a0962;

        public static final int previewView=0x7f0a0963;

        public static final int previewViewContainer=0x7f0a0964;

        public static final int printButton=0x7f0a0966;

        public static final int printImage=0x7f0a0967;

        public static final int printImagePortrait=0x7f0a0968;

        public static final int printLine=0x7f0a0969;

        public static final int printNavbar=0x7f0a096a;

        public static final int product01CardView=0x7f0a096b;

        public static final int product01Divider=0x7f0a096c;

        public static final int product02CardView=0x7f0a096d;

        public static final int product02Divider=0x7f0a096e;

        public static final int product03CardView=0x7f0a096f;

        public static final int product03Divider=0x7f0a0970;

        public static final int profileBG=0x7f0a0971;

        public static final int profileBGChild=0x7f0a0972;

        public static final int profileContainer=0x7f0a0973;

        public static final int profileDataContainer=0x7f0a0974;

        public static final int profileImage=0x7f0a0975;

        public static final int profileImageContainer=0x7f0a0976;

        public static final int profileNameContainer=0x7f0a0977;

        public static final int profilePicContainer=0x7f0a0978;

        public static final int progressBar=0x7f0a0979;

        public static final int progressCircular=0x7f0a097a;

        public static final int progressContainer=0x7f0a097b;

        public static final int progressDialog=0x7f0a097c;

        public static final int progressDialogViewOne=0x7f0a097d;

        public static final int progressDialogViewTwo=0x7f0a097e;

        public static final int progressParentView=0x7f0a097f;

        public static final int progressView=0x7f0a0980;

        public static final int progressViewFilling=0x7f0a0981;

        public static final int promptContainerCardView=0x7f0a0985;

        public static final int promptContainerDivider=0x7f0a0986;

        public static final int promptText=0x7f0a0987;

        public static final int publishToCommunityImagePortrait=0x7f0a0988;

        public static final int pvPlusContainer=0x7f0a0989;

        public static final int pxAtHeight=0x7f0a098a;

        public static final int pxAtWidth=0x7f0a098b;

        public static final int qualitySeekbarContainer=0x7f0a098c;

        public static final int qualitySeeker=0x7f0a098d;

        public static final int qualitySeekerCardView=0x7f0a098e;

        public static final int qualitySeekerFrameLayout=0x7f0a098f;

        public static final int qualitySeekerLinearLayout=0x7f0a0990;

        public static final int quickExportImage=0x7f0a0991;

        public static final int quickExportImagePortrait=0x7f0a0992;

        public static final int quickShape=0x7f0a0993;

        public static final int quickShapeCircle=0x7f0a0994;

        public static final int quickShapeCircleView=0x7f0a0995;

        public static final int quickShapeEllipse=0x7f0a0996;

        public static final int quickShapeHexagon=0x7f0a0997;

        public static final int quickShapeHexagonView=0x7f0a0998;

        public static final int quickShapePentagon=0x7f0a0999;

        public static final int quickShapePentagonView=0x7f0a099a;

        public static final int quickShapePolyline=0x7f0a099b;

        public static final int quickShapePolylineView=0x7f0a099c;

        public static final int quickShapeRectangle=0x7f0a099d;

        public static final int quickShapeRectangleView=0x7f0a099e;

        public static final int quickShapeSquare=0x7f0a099f;

        public static final int quickShapeSquareView=0x7f0a09a0;

        public static final int quickShapeText=0x7f0a09a1;

        public static final int quickShapeView=0x7f0a09a2;

        public static final int quick_shape_view=0x7f0a09a3;

        public static final int radiusValue=0x7f0a09a5;

        public static final int rateDialogMainView=0x7f0a09a7;

        public static final int ratioListContainer=0x7f0a09a9;

        public static final int recent=0x7f0a09aa;

        public static final int recentButton=0x7f0a09ab;

        public static final int recentColorsView=0x7f0a09ac;

        public static final int recentColorsView1Portrait=0x7f0a09ad;

        public static final int recentColorsView2Portrait=0x7f0a09ae;

        public static final int recentColorsViewContainer=0x7f0a09af;

        public static final int recentLine=0x7f0a09b0;

        public static final int recentSelectedColor=0x7f0a09b1;

        public static final int recentSelectedColorPortrait=0x7f0a09b2;

        public static final int rectangle=0x7f0a09b3;

        public static final int recycleView=0x7f0a09b5;

        public static final int recyclerDropDownView=0x7f0a09b6;

        public static final int recyclerTextInSetting=0x7f0a09b7;

        public static final int recyclerViewNewSetting=0x7f0a09b8;

        public static final int recyclerViewRelative=0x7f0a09b9;

        public static final int recycler_view=0x7f0a09ba;

        public static final int redirectAppImageCardView=0x7f0a09bb;

        public static final int redoBtn=0x7f0a09bc;

        public static final int redo_btn=0x7f0a09bd;

        public static final int redo_rel_layout=0x7f0a09be;

        public static final int referenceDragView=0x7f0a09bf;

        public static final int referenceRadioButton=0x7f0a09c0;

        public static final int referenceView=0x7f0a09c1;

        public static final int referenceViewImage=0x7f0a09c2;

        public static final int refine_layout=0x7f0a09c3;

        public static final int refine_text=0x7f0a09c4;

        public static final int regEmail=0x7f0a09c5;

        public static final int regEmailPortrait=0x7f0a09c6;

        public static final int regHintContainer=0x7f0a09c7;

        public static final int regName=0x7f0a09c8;

        public static final int regNamePortrait=0x7f0a09c9;

        public static final int regPassword=0x7f0a09ca;

        public static final int regPasswordPortrait=0x7f0a09cb;

        public static final int registerBack=0x7f0a09cc;

        public static final int registerBackPortrait=0x7f0a09cd;

        public static final int registerView=0x7f0a09ce;

        public static final int registerViewContainerPortrait=0x7f0a09cf;

        public static final int registerViewPortrait=0x7f0a09d0;

        public static final int relativeLayout=0x7f0a09d1;

        public static final int relativeLayout1=0x7f0a09d2;

        public static final int remeberToolColorToggleButton=0x7f0a09d3;

        public static final int rememberTool=0x7f0a09d4;

        public static final int repair_button_text=0x7f0a09d5;

        public static final int reportContainerDivider=0x7f0a09d6;

        public static final int resetBtnBG=0x7f0a09d8;

        public static final int resetBtnCard=0x7f0a09d9;

        public static final int resetBtnGroup=0x7f0a09da;

        public static final int resetButtonCard=0x7f0a09db;

        public static final int resetToDefault=0x7f0a09dc;

        public static final int reset_button=0x7f0a09dd;

        public static final int resizeHandle2=0x7f0a09de;

        public static final int restoreDefault=0x7f0a09e0;

        public static final int rightCenterController=0x7f0a09e5;

        public static final int rightContainer=0x7f0a09e6;

        public static final int rightMostColumn=0x7f0a09e7;

        public static final int rightView=0x7f0a09e9;

        public static final int ringColorPickerCCP=0x7f0a09ec;

        public static final int ringView=0x7f0a09ef;

        public static final int rowColor=0x7f0a09f3;

        public static final int rowOne=0x7f0a09f4;

        public static final int rowTwo=0x7f0a09f5;

        public static final int rvArtworksList=0x7f0a09f8;
    }
}
