/*
 * Declares 2058 named int constants in twelve nested classes: anim, attr, bool, color, dimen,
 * drawable, id, integer, layout, string, style and styleable. There are no methods and no mutable
 * state, so callers read a value through its qualified name, for example R2.id.title, which is
 * 920. Values start at 1 in anim and run without gaps, class after class, up to 2058, so no two
 * fields anywhere in R2 share a value. Each nested class lists its fields by name in character
 * order. In every class except styleable the values also rise down that list.
 */
package com.cyvozo.open_source;

/**
 * The outer class holds only static nested classes, so no instance is ever needed. Every field is
 * a static final int set from a literal, which makes it a compile-time constant. The Java compiler
 * therefore copies the number into each class that reads it. If a value here changes, a caller
 * sees the new number only after that caller is recompiled. Because the constants are compile-time
 * constants, they can also appear as switch case labels and annotation element values.
 */
public final class R2 {
    /**
     * 24 fields, values 1 to 24, the lowest block in R2. The twelve abc_ names take 1 to 12 and
     * the twelve btn_ names take 13 to 24, each one higher than the field listed above it.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * Six checkbox entries (13 to 18) come before six radio entries (19 to 24). Within them,
         * to_checked sorts ahead of to_unchecked and to_off ahead of to_on, by plain character
         * comparison. Values follow that same order.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
    }
    /**
     * 414 fields, values 25 to 438, starting right after anim's last value of 24. Values rise by
     * one down the list, so subtracting 24 gives a field's position in this class:
     * actionBarDivider is 25, position 1, and windowNoTitle is 438, position 414. Some names here
     * also occur in other nested classes with other values (content, icon, title), so only the
     * class-qualified form picks out one constant.
     */
    public static final class attr {
        public static final int actionBarDivider = 25;
        public static final int actionBarItemBackground = 26;
        public static final int actionBarPopupTheme = 27;
        public static final int actionBarSize = 28;
        public static final int actionBarSplitStyle = 29;
        public static final int actionBarStyle = 30;
        public static final int actionBarTabBarStyle = 31;
        public static final int actionBarTabStyle = 32;
        public static final int actionBarTabTextStyle = 33;
        public static final int actionBarTheme = 34;
        public static final int actionBarWidgetTheme = 35;
        public static final int actionButtonStyle = 36;
        public static final int actionDropDownStyle = 37;
        public static final int actionLayout = 38;
        public static final int actionMenuTextAppearance = 39;
        public static final int actionMenuTextColor = 40;
        public static final int actionModeBackground = 41;
        public static final int actionModeCloseButtonStyle = 42;
        public static final int actionModeCloseDrawable = 43;
        public static final int actionModeCopyDrawable = 44;
        public static final int actionModeCutDrawable = 45;
        public static final int actionModeFindDrawable = 46;
        public static final int actionModePasteDrawable = 47;
        public static final int actionModePopupWindowStyle = 48;
        public static final int actionModeSelectAllDrawable = 49;
        public static final int actionModeShareDrawable = 50;
        public static final int actionModeSplitBackground = 51;
        public static final int actionModeStyle = 52;
        public static final int actionModeWebSearchDrawable = 53;
        public static final int actionOverflowButtonStyle = 54;
        public static final int actionOverflowMenuStyle = 55;
        public static final int actionProviderClass = 56;
        public static final int actionViewClass = 57;
        public static final int activityChooserViewStyle = 58;
        public static final int alertDialogButtonGroupStyle = 59;
        public static final int alertDialogCenterButtons = 60;
        public static final int alertDialogStyle = 61;
        public static final int alertDialogTheme = 62;
        public static final int allowStacking = 63;
        /**
         * styleable has both ColorStateListItem_alpha (1654) and ColorStateListItem_android_alpha
         * (1655). Neither shares this field's value, 64.
         */
        public static final int alpha = 64;
        public static final int alphabeticModifiers = 65;
        public static final int arrowHeadLength = 66;
        public static final int arrowShaftLength = 67;
        public static final int autoCompleteTextViewStyle = 68;
        public static final int autoSizeMaxTextSize = 69;
        public static final int autoSizeMinTextSize = 70;
        public static final int autoSizePresetSizes = 71;
        public static final int autoSizeStepGranularity = 72;
        public static final int autoSizeTextType = 73;
        public static final int background = 74;
        public static final int backgroundSplit = 75;
        public static final int backgroundStacked = 76;
        public static final int backgroundTint = 77;
        public static final int backgroundTintMode = 78;
        public static final int barLength = 79;
        public static final int barrierAllowsGoneWidgets = 80;
        public static final int barrierDirection = 81;
        public static final int borderlessButtonStyle = 82;
        public static final int buttonBarButtonStyle = 83;
        public static final int buttonBarNegativeButtonStyle = 84;
        public static final int buttonBarNeutralButtonStyle = 85;
        public static final int buttonBarPositiveButtonStyle = 86;
        public static final int buttonBarStyle = 87;
        public static final int buttonCompat = 88;
        public static final int buttonGravity = 89;
        public static final int buttonIconDimen = 90;
        public static final int buttonPanelSideLayout = 91;
        public static final int buttonStyle = 92;
        public static final int buttonStyleSmall = 93;
        public static final int buttonTint = 94;
        public static final int buttonTintMode = 95;
        public static final int chainUseRtl = 96;
        public static final int checkboxStyle = 97;
        public static final int checkedTextViewStyle = 98;
        public static final int closeIcon = 99;
        public static final int closeItemLayout = 100;
        public static final int collapseContentDescription = 101;
        public static final int collapseIcon = 102;
        /**
         * This field has the same simple name as the sibling nested class R2.color. Inside attr, a
         * bare reference to color resolves to this int first, because Java lets a variable obscure
         * a type of the same name. Code inside attr must therefore write R2.color to reach the
         * class. Everywhere else, R2.color means the class and R2.attr.color (103) means this
         * field.
         */
        public static final int color = 103;
        public static final int colorAccent = 104;
        public static final int colorBackgroundFloating = 105;
        public static final int colorButtonNormal = 106;
        public static final int colorControlActivated = 107;
        public static final int colorControlHighlight = 108;
        public static final int colorControlNormal = 109;
        public static final int colorError = 110;
        public static final int colorPrimary = 111;
        public static final int colorPrimaryDark = 112;
        public static final int colorSwitchThumbNormal = 113;
        public static final int commitIcon = 114;
        public static final int constraintSet = 115;
        public static final int constraint_referenced_ids = 116;
        /**
         * R2.id also declares content, with value 824. The two are separate constants in separate
         * classes, and this one is 117.
         */
        public static final int content = 117;
        public static final int contentDescription = 118;
        public static final int contentInsetEnd = 119;
        public static final int contentInsetEndWithActions = 120;
        public static final int contentInsetLeft = 121;
        public static final int contentInsetRight = 122;
        public static final int contentInsetStart = 123;
        public static final int contentInsetStartWithNavigation = 124;
        public static final int controlBackground = 125;
        public static final int coordinatorLayoutStyle = 126;
        public static final int customNavigationLayout = 127;
        public static final int defaultQueryHint = 128;
        public static final int dialogCornerRadius = 129;
        public static final int dialogPreferredPadding = 130;
        public static final int dialogTheme = 131;
        public static final int displayOptions = 132;
        public static final int divider = 133;
        public static final int dividerHorizontal = 134;
        public static final int dividerPadding = 135;
        public static final int dividerVertical = 136;
        public static final int drawableBottomCompat = 137;
        public static final int drawableEndCompat = 138;
        public static final int drawableLeftCompat = 139;
        public static final int drawableRightCompat = 140;
        public static final int drawableSize = 141;
        public static final int drawableStartCompat = 142;
        public static final int drawableTint = 143;
        public static final int drawableTintMode = 144;
        public static final int drawableTopCompat = 145;
        public static final int drawerArrowStyle = 146;
        public static final int dropDownListViewStyle = 147;
        public static final int dropdownListPreferredItemHeight = 148;
        public static final int editTextBackground = 149;
        public static final int editTextColor = 150;
        public static final int editTextStyle = 151;
        public static final int elevation = 152;
        public static final int emptyVisibility = 153;
        public static final int expandActivityOverflowButtonDrawable = 154;
        public static final int firstBaselineToTopHeight = 155;
        public static final int font = 156;
        public static final int fontFamily = 157;
        public static final int fontProviderAuthority = 158;
        public static final int fontProviderCerts = 159;
        public static final int fontProviderFetchStrategy = 160;
        public static final int fontProviderFetchTimeout = 161;
        public static final int fontProviderPackage = 162;
        public static final int fontProviderQuery = 163;
        public static final int fontStyle = 164;
        public static final int fontVariationSettings = 165;
        public static final int fontWeight = 166;
        public static final int gapBetweenBars = 167;
        public static final int goIcon = 168;
        public static final int height = 169;
        public static final int hideOnContentScroll = 170;
        public static final int homeAsUpIndicator = 171;
        public static final int homeLayout = 172;
        /**
         * R2.id.icon is a different constant with value 840. This one is 173.
         */
        public static final int icon = 173;
        public static final int iconTint = 174;
        public static final int iconTintMode = 175;
        public static final int iconifiedByDefault = 176;
        public static final int imageButtonStyle = 177;
        public static final int indeterminateProgressStyle = 178;
        public static final int initialActivityCount = 179;
        public static final int isLightTheme = 180;
        public static final int itemPadding = 181;
        public static final int keylines = 182;
        public static final int lastBaselineToBottomHeight = 183;
        /**
         * This name matches the sibling class R2.layout, as color does above. Inside attr, a bare
         * layout therefore means this int (184), not the class.
         */
        public static final int layout = 184;
        public static final int layout_anchor = 185;
        public static final int layout_anchorGravity = 186;
        public static final int layout_behavior = 187;
        /**
         * This starts an unbroken run of 41 constraint names, values 188 to 228. constrainedHeight
         * sorts ahead of constraintBaseline because 'e' comes before 't'. The same suffixes recur
         * in styleable behind the prefixes ConstraintLayout_Layout_ and ConstraintSet_, with
         * unrelated values. For example, layout_constraintDimensionRatio is 198 here, 1681 as
         * ConstraintLayout_Layout_layout_constraintDimensionRatio and 1764 as
         * ConstraintSet_layout_constraintDimensionRatio.
         */
        public static final int layout_constrainedHeight = 188;
        public static final int layout_constrainedWidth = 189;
        public static final int layout_constraintBaseline_creator = 190;
        public static final int layout_constraintBaseline_toBaselineOf = 191;
        public static final int layout_constraintBottom_creator = 192;
        public static final int layout_constraintBottom_toBottomOf = 193;
        public static final int layout_constraintBottom_toTopOf = 194;
        public static final int layout_constraintCircle = 195;
        public static final int layout_constraintCircleAngle = 196;
        public static final int layout_constraintCircleRadius = 197;
        public static final int layout_constraintDimensionRatio = 198;
        public static final int layout_constraintEnd_toEndOf = 199;
        public static final int layout_constraintEnd_toStartOf = 200;
        public static final int layout_constraintGuide_begin = 201;
        public static final int layout_constraintGuide_end = 202;
        public static final int layout_constraintGuide_percent = 203;
        public static final int layout_constraintHeight_default = 204;
        public static final int layout_constraintHeight_max = 205;
        public static final int layout_constraintHeight_min = 206;
        public static final int layout_constraintHeight_percent = 207;
        public static final int layout_constraintHorizontal_bias = 208;
        public static final int layout_constraintHorizontal_chainStyle = 209;
        public static final int layout_constraintHorizontal_weight = 210;
        public static final int layout_constraintLeft_creator = 211;
        public static final int layout_constraintLeft_toLeftOf = 212;
        public static final int layout_constraintLeft_toRightOf = 213;
        public static final int layout_constraintRight_creator = 214;
        public static final int layout_constraintRight_toLeftOf = 215;
        public static final int layout_constraintRight_toRightOf = 216;
        public static final int layout_constraintStart_toEndOf = 217;
        public static final int layout_constraintStart_toStartOf = 218;
        public static final int layout_constraintTop_creator = 219;
        public static final int layout_constraintTop_toBottomOf = 220;
        public static final int layout_constraintTop_toTopOf = 221;
        public static final int layout_constraintVertical_bias = 222;
        public static final int layout_constraintVertical_chainStyle = 223;
        public static final int layout_constraintVertical_weight = 224;
        public static final int layout_constraintWidth_default = 225;
        public static final int layout_constraintWidth_max = 226;
        public static final int layout_constraintWidth_min = 227;
        public static final int layout_constraintWidth_percent = 228;
        public static final int layout_dodgeInsetEdges = 229;
        /**
         * These two editor_absolute names (230, 231) sort after layout_dodgeInsetEdges because 'e'
         * follows 'd'. They are not part of the layout_constraint run above, which ended at 228.
         */
        public static final int layout_editor_absoluteX = 230;
        public static final int layout_editor_absoluteY = 231;
        public static final int layout_goneMarginBottom = 232;
        public static final int layout_goneMarginEnd = 233;
        public static final int layout_goneMarginLeft = 234;
        public static final int layout_goneMarginRight = 235;
        public static final int layout_goneMarginStart = 236;
        public static final int layout_goneMarginTop = 237;
        public static final int layout_insetEdge = 238;
        public static final int layout_keyline = 239;
        public static final int layout_optimizationLevel = 240;
        /**
         * This name sorts under layout_, not with the srl block further down. So it and
         * layout_srlSpinnerStyle take 241 and 242, far from srlAccentColor at 305.
         */
        public static final int layout_srlBackgroundColor = 241;
        public static final int layout_srlSpinnerStyle = 242;
        public static final int lineHeight = 243;
        public static final int listChoiceBackgroundIndicator = 244;
        public static final int listChoiceIndicatorMultipleAnimated = 245;
        public static final int listChoiceIndicatorSingleAnimated = 246;
        public static final int listDividerAlertDialog = 247;
        public static final int listItemLayout = 248;
        public static final int listLayout = 249;
        public static final int listMenuViewStyle = 250;
        public static final int listPopupWindowStyle = 251;
        public static final int listPreferredItemHeight = 252;
        public static final int listPreferredItemHeightLarge = 253;
        public static final int listPreferredItemHeightSmall = 254;
        public static final int listPreferredItemPaddingEnd = 255;
        public static final int listPreferredItemPaddingLeft = 256;
        public static final int listPreferredItemPaddingRight = 257;
        public static final int listPreferredItemPaddingStart = 258;
        public static final int logo = 259;
        public static final int logoDescription = 260;
        public static final int maxButtonHeight = 261;
        public static final int measureWithLargestChild = 262;
        public static final int menu = 263;
        public static final int multiChoiceItemLayout = 264;
        public static final int navigationContentDescription = 265;
        public static final int navigationIcon = 266;
        public static final int navigationMode = 267;
        public static final int numericModifiers = 268;
        public static final int overlapAnchor = 269;
        public static final int paddingBottomNoButtons = 270;
        public static final int paddingEnd = 271;
        public static final int paddingStart = 272;
        public static final int paddingTopNoTitle = 273;
        public static final int panelBackground = 274;
        public static final int panelMenuListTheme = 275;
        public static final int panelMenuListWidth = 276;
        public static final int popupMenuStyle = 277;
        public static final int popupTheme = 278;
        public static final int popupWindowStyle = 279;
        public static final int preserveIconSpacing = 280;
        public static final int progressBarPadding = 281;
        public static final int progressBarStyle = 282;
        public static final int queryBackground = 283;
        public static final int queryHint = 284;
        public static final int radioButtonStyle = 285;
        public static final int ratingBarStyle = 286;
        public static final int ratingBarStyleIndicator = 287;
        public static final int ratingBarStyleSmall = 288;
        public static final int searchHintIcon = 289;
        public static final int searchIcon = 290;
        public static final int searchViewStyle = 291;
        public static final int seekBarStyle = 292;
        public static final int selectableItemBackground = 293;
        public static final int selectableItemBackgroundBorderless = 294;
        public static final int showAsAction = 295;
        public static final int showDividers = 296;
        public static final int showText = 297;
        public static final int showTitle = 298;
        public static final int singleChoiceItemLayout = 299;
        public static final int spinBars = 300;
        public static final int spinnerDropDownItemStyle = 301;
        public static final int spinnerStyle = 302;
        public static final int splitTrack = 303;
        public static final int srcCompat = 304;
        /**
         * This starts 68 consecutive srl names, values 305 to 372. The same names recur in
         * styleable under several groups, and each copy has its own number. srlAccentColor is 305
         * here, but 1929 under SmartRefreshLayout_, 1632 under ClassicsHeader_, 1614 under
         * ClassicsFooter_ and 1610 under BezierRadarHeader_.
         */
        public static final int srlAccentColor = 305;
        public static final int srlAnimatingColor = 306;
        public static final int srlClassicsSpinnerStyle = 307;
        public static final int srlDisableContentWhenLoading = 308;
        public static final int srlDisableContentWhenRefresh = 309;
        public static final int srlDragRate = 310;
        public static final int srlDrawableArrow = 311;
        public static final int srlDrawableArrowSize = 312;
        public static final int srlDrawableMarginRight = 313;
        public static final int srlDrawableProgress = 314;
        public static final int srlDrawableProgressSize = 315;
        public static final int srlDrawableSize = 316;
        public static final int srlEnableAutoLoadMore = 317;
        public static final int srlEnableClipFooterWhenFixedBehind = 318;
        public static final int srlEnableClipHeaderWhenFixedBehind = 319;
        public static final int srlEnableFooterFollowWhenLoadFinished = 320;
        public static final int srlEnableFooterFollowWhenNoMoreData = 321;
        public static final int srlEnableFooterTranslationContent = 322;
        public static final int srlEnableHeaderTranslationContent = 323;
        public static final int srlEnableHorizontalDrag = 324;
        public static final int srlEnableLastTime = 325;
        public static final int srlEnableLoadMore = 326;
        public static final int srlEnableLoadMoreWhenContentNotFull = 327;
        public static final int srlEnableNestedScrolling = 328;
        public static final int srlEnableOverScrollBounce = 329;
        public static final int srlEnableOverScrollDrag = 330;
        public static final int srlEnablePreviewInEditMode = 331;
        public static final int srlEnablePullToCloseTwoLevel = 332;
        public static final int srlEnablePureScrollMode = 333;
        public static final int srlEnableRefresh = 334;
        public static final int srlEnableScrollContentWhenLoaded = 335;
        public static final int srlEnableScrollContentWhenRefreshed = 336;
        public static final int srlEnableTwoLevel = 337;
        public static final int srlFinishDuration = 338;
        public static final int srlFixedFooterViewId = 339;
        public static final int srlFixedHeaderViewId = 340;
        public static final int srlFloorDuration = 341;
        public static final int srlFloorRage = 342;
        public static final int srlFloorRate = 343;
        public static final int srlFooterHeight = 344;
        public static final int srlFooterInsetStart = 345;
        public static final int srlFooterMaxDragRate = 346;
        public static final int srlFooterTranslationViewId = 347;
        public static final int srlFooterTriggerRate = 348;
        public static final int srlHeaderHeight = 349;
        public static final int srlHeaderInsetStart = 350;
        public static final int srlHeaderMaxDragRate = 351;
        public static final int srlHeaderTranslationViewId = 352;
        public static final int srlHeaderTriggerRate = 353;
        public static final int srlMaxRage = 354;
        public static final int srlMaxRate = 355;
        public static final int srlNormalColor = 356;
        public static final int srlPrimaryColor = 357;
        public static final int srlReboundDuration = 358;
        public static final int srlRefreshRage = 359;
        public static final int srlRefreshRate = 360;
        public static final int srlTextFailed = 361;
        public static final int srlTextFinish = 362;
        public static final int srlTextLoading = 363;
        public static final int srlTextNothing = 364;
        public static final int srlTextPulling = 365;
        public static final int srlTextRefreshing = 366;
        public static final int srlTextRelease = 367;
        public static final int srlTextSecondary = 368;
        public static final int srlTextSizeTime = 369;
        public static final int srlTextSizeTitle = 370;
        public static final int srlTextTimeMarginTop = 371;
        public static final int srlTextUpdate = 372;
        public static final int state_above_anchor = 373;
        public static final int statusBarBackground = 374;
        public static final int subMenuArrow = 375;
        public static final int submitBackground = 376;
        public static final int subtitle = 377;
        public static final int subtitleTextAppearance = 378;
        public static final int subtitleTextColor = 379;
        public static final int subtitleTextStyle = 380;
        public static final int suggestionRowLayout = 381;
        public static final int switchMinWidth = 382;
        public static final int switchPadding = 383;
        public static final int switchStyle = 384;
        public static final int switchTextAppearance = 385;
        public static final int textAllCaps = 386;
        public static final int textAppearanceLargePopupMenu = 387;
        public static final int textAppearanceListItem = 388;
        public static final int textAppearanceListItemSecondary = 389;
        public static final int textAppearanceListItemSmall = 390;
        public static final int textAppearancePopupMenuHeader = 391;
        public static final int textAppearanceSearchResultSubtitle = 392;
        public static final int textAppearanceSearchResultTitle = 393;
        public static final int textAppearanceSmallPopupMenu = 394;
        public static final int textColorAlertDialogListItem = 395;
        public static final int textColorSearchUrl = 396;
        public static final int textLocale = 397;
        /**
         * styleable has View_theme (2052) and View_android_theme (2049). Neither equals this
         * value, 398.
         */
        public static final int theme = 398;
        public static final int thickness = 399;
        public static final int thumbTextPadding = 400;
        public static final int thumbTint = 401;
        public static final int thumbTintMode = 402;
        public static final int tickMark = 403;
        public static final int tickMarkTint = 404;
        public static final int tickMarkTintMode = 405;
        public static final int tint = 406;
        public static final int tintMode = 407;
        /**
         * R2.id.title is a separate constant, 920. This one is 408, so the nested class must be
         * named to get the intended number.
         */
        public static final int title = 408;
        public static final int titleMargin = 409;
        public static final int titleMarginBottom = 410;
        public static final int titleMarginEnd = 411;
        public static final int titleMarginStart = 412;
        public static final int titleMarginTop = 413;
        public static final int titleMargins = 414;
        public static final int titleTextAppearance = 415;
        public static final int titleTextColor = 416;
        public static final int titleTextStyle = 417;
        public static final int toolbarNavigationButtonStyle = 418;
        public static final int toolbarStyle = 419;
        public static final int tooltipForegroundColor = 420;
        public static final int tooltipFrameBackground = 421;
        public static final int tooltipText = 422;
        public static final int track = 423;
        public static final int trackTint = 424;
        public static final int trackTintMode = 425;
        public static final int ttcIndex = 426;
        public static final int viewInflaterClass = 427;
        public static final int voiceIcon = 428;
        /**
         * The window names close the class. The fixed-size and minimum-width names pair Major and
         * Minor on adjacent values, Major first because 'a' sorts before 'i':
         * windowFixedHeightMajor is 432 and windowFixedHeightMinor is 433, up to
         * windowMinWidthMinor at 437.
         */
        public static final int windowActionBar = 429;
        public static final int windowActionBarOverlay = 430;
        public static final int windowActionModeOverlay = 431;
        public static final int windowFixedHeightMajor = 432;
        public static final int windowFixedHeightMinor = 433;
        public static final int windowFixedWidthMajor = 434;
        public static final int windowFixedWidthMinor = 435;
        public static final int windowMinWidthMajor = 436;
        public static final int windowMinWidthMinor = 437;
        public static final int windowNoTitle = 438;
    }
    /**
     * Three fields, 439 to 441, directly after attr's last value of 438. All three start with
     * abc_.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 439;
        public static final int abc_allow_stacked_button_bar = 440;
        public static final int abc_config_actionMenuItemAllCaps = 441;
    }
    /**
     * 85 fields, values 442 to 526. Every name ending in _dark is followed at once by its _light
     * partner, one value higher, because 'd' sorts before 'l'. For example,
     * background_material_dark is 470 and background_material_light is 471.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 442;
        public static final int abc_background_cache_hint_selector_material_light = 443;
        public static final int abc_btn_colored_borderless_text_material = 444;
        public static final int abc_btn_colored_text_material = 445;
        public static final int abc_color_highlight_material = 446;
        public static final int abc_hint_foreground_material_dark = 447;
        public static final int abc_hint_foreground_material_light = 448;
        public static final int abc_input_method_navigation_guard = 449;
        public static final int abc_primary_text_disable_only_material_dark = 450;
        public static final int abc_primary_text_disable_only_material_light = 451;
        public static final int abc_primary_text_material_dark = 452;
        public static final int abc_primary_text_material_light = 453;
        /**
         * The bare abc_search_url_text (454) comes before its _normal, _pressed and _selected
         * variants (455 to 457), because a name that is a prefix of another sorts first.
         */
        public static final int abc_search_url_text = 454;
        public static final int abc_search_url_text_normal = 455;
        public static final int abc_search_url_text_pressed = 456;
        public static final int abc_search_url_text_selected = 457;
        public static final int abc_secondary_text_material_dark = 458;
        public static final int abc_secondary_text_material_light = 459;
        public static final int abc_tint_btn_checkable = 460;
        public static final int abc_tint_default = 461;
        public static final int abc_tint_edittext = 462;
        public static final int abc_tint_seek_thumb = 463;
        public static final int abc_tint_spinner = 464;
        public static final int abc_tint_switch_track = 465;
        public static final int accent_material_dark = 466;
        public static final int accent_material_light = 467;
        public static final int background_floating_material_dark = 468;
        public static final int background_floating_material_light = 469;
        public static final int background_material_dark = 470;
        public static final int background_material_light = 471;
        public static final int bright_foreground_disabled_material_dark = 472;
        public static final int bright_foreground_disabled_material_light = 473;
        public static final int bright_foreground_inverse_material_dark = 474;
        public static final int bright_foreground_inverse_material_light = 475;
        public static final int bright_foreground_material_dark = 476;
        public static final int bright_foreground_material_light = 477;
        public static final int button_material_dark = 478;
        public static final int button_material_light = 479;
        public static final int dim_foreground_disabled_material_dark = 480;
        public static final int dim_foreground_disabled_material_light = 481;
        public static final int dim_foreground_material_dark = 482;
        public static final int dim_foreground_material_light = 483;
        public static final int error_color_material_dark = 484;
        public static final int error_color_material_light = 485;
        public static final int foreground_material_dark = 486;
        public static final int foreground_material_light = 487;
        public static final int highlighted_text_material_dark = 488;
        public static final int highlighted_text_material_light = 489;
        /**
         * The material shades sort as text, not by number. material_grey_100 is 495, 300 is 496,
         * then 50 is 497 because its first digit '5' is compared with '3', followed by 600, 800,
         * 850 and 900 up to 501.
         */
        public static final int material_blue_grey_800 = 490;
        public static final int material_blue_grey_900 = 491;
        public static final int material_blue_grey_950 = 492;
        public static final int material_deep_teal_200 = 493;
        public static final int material_deep_teal_500 = 494;
        public static final int material_grey_100 = 495;
        public static final int material_grey_300 = 496;
        public static final int material_grey_50 = 497;
        public static final int material_grey_600 = 498;
        public static final int material_grey_800 = 499;
        public static final int material_grey_850 = 500;
        public static final int material_grey_900 = 501;
        public static final int notification_action_color_filter = 502;
        public static final int notification_icon_bg_color = 503;
        public static final int notification_material_background_media_default_color = 504;
        public static final int primary_dark_material_dark = 505;
        public static final int primary_dark_material_light = 506;
        public static final int primary_material_dark = 507;
        public static final int primary_material_light = 508;
        public static final int primary_text_default_material_dark = 509;
        public static final int primary_text_default_material_light = 510;
        public static final int primary_text_disabled_material_dark = 511;
        public static final int primary_text_disabled_material_light = 512;
        public static final int ripple_material_dark = 513;
        public static final int ripple_material_light = 514;
        public static final int secondary_text_default_material_dark = 515;
        public static final int secondary_text_default_material_light = 516;
        public static final int secondary_text_disabled_material_dark = 517;
        public static final int secondary_text_disabled_material_light = 518;
        public static final int switch_thumb_disabled_material_dark = 519;
        public static final int switch_thumb_disabled_material_light = 520;
        public static final int switch_thumb_material_dark = 521;
        public static final int switch_thumb_material_light = 522;
        public static final int switch_thumb_normal_material_dark = 523;
        public static final int switch_thumb_normal_material_light = 524;
        public static final int tooltip_background_dark = 525;
        public static final int tooltip_background_light = 526;
    }
    /**
     * 121 fields, values 527 to 647. abc_ names fill 527 to 604 and compat_ names 605 to 611. The
     * alpha, notification, subtitle and tooltip names fill 612 to 647.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 527;
        public static final int abc_action_bar_content_inset_with_nav = 528;
        public static final int abc_action_bar_default_height_material = 529;
        public static final int abc_action_bar_default_padding_end_material = 530;
        public static final int abc_action_bar_default_padding_start_material = 531;
        public static final int abc_action_bar_elevation_material = 532;
        public static final int abc_action_bar_icon_vertical_padding_material = 533;
        public static final int abc_action_bar_overflow_padding_end_material = 534;
        public static final int abc_action_bar_overflow_padding_start_material = 535;
        public static final int abc_action_bar_stacked_max_height = 536;
        public static final int abc_action_bar_stacked_tab_max_width = 537;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 538;
        public static final int abc_action_bar_subtitle_top_margin_material = 539;
        public static final int abc_action_button_min_height_material = 540;
        public static final int abc_action_button_min_width_material = 541;
        public static final int abc_action_button_min_width_overflow_material = 542;
        public static final int abc_alert_dialog_button_bar_height = 543;
        public static final int abc_alert_dialog_button_dimen = 544;
        public static final int abc_button_inset_horizontal_material = 545;
        public static final int abc_button_inset_vertical_material = 546;
        public static final int abc_button_padding_horizontal_material = 547;
        public static final int abc_button_padding_vertical_material = 548;
        public static final int abc_cascading_menus_min_smallest_width = 549;
        public static final int abc_config_prefDialogWidth = 550;
        public static final int abc_control_corner_material = 551;
        public static final int abc_control_inset_material = 552;
        public static final int abc_control_padding_material = 553;
        public static final int abc_dialog_corner_radius_material = 554;
        public static final int abc_dialog_fixed_height_major = 555;
        public static final int abc_dialog_fixed_height_minor = 556;
        public static final int abc_dialog_fixed_width_major = 557;
        public static final int abc_dialog_fixed_width_minor = 558;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 559;
        public static final int abc_dialog_list_padding_top_no_title = 560;
        public static final int abc_dialog_min_width_major = 561;
        public static final int abc_dialog_min_width_minor = 562;
        public static final int abc_dialog_padding_material = 563;
        public static final int abc_dialog_padding_top_material = 564;
        public static final int abc_dialog_title_divider_material = 565;
        public static final int abc_disabled_alpha_material_dark = 566;
        public static final int abc_disabled_alpha_material_light = 567;
        public static final int abc_dropdownitem_icon_width = 568;
        public static final int abc_dropdownitem_text_padding_left = 569;
        public static final int abc_dropdownitem_text_padding_right = 570;
        public static final int abc_edit_text_inset_bottom_material = 571;
        public static final int abc_edit_text_inset_horizontal_material = 572;
        public static final int abc_edit_text_inset_top_material = 573;
        public static final int abc_floating_window_z = 574;
        public static final int abc_list_item_height_large_material = 575;
        public static final int abc_list_item_height_material = 576;
        public static final int abc_list_item_height_small_material = 577;
        public static final int abc_list_item_padding_horizontal_material = 578;
        public static final int abc_panel_menu_list_width = 579;
        public static final int abc_progress_bar_height_material = 580;
        public static final int abc_search_view_preferred_height = 581;
        public static final int abc_search_view_preferred_width = 582;
        public static final int abc_seekbar_track_background_height_material = 583;
        public static final int abc_seekbar_track_progress_height_material = 584;
        public static final int abc_select_dialog_padding_start_material = 585;
        public static final int abc_switch_padding = 586;
        /**
         * Text sizes follow their names, not their magnitude. body_1 and body_2 are 587 and 588,
         * display_1 to display_4 are 591 to 594, and headline, large, medium, menu_header, menu
         * and small run 595 to 600 in letter order.
         */
        public static final int abc_text_size_body_1_material = 587;
        public static final int abc_text_size_body_2_material = 588;
        public static final int abc_text_size_button_material = 589;
        public static final int abc_text_size_caption_material = 590;
        public static final int abc_text_size_display_1_material = 591;
        public static final int abc_text_size_display_2_material = 592;
        public static final int abc_text_size_display_3_material = 593;
        public static final int abc_text_size_display_4_material = 594;
        public static final int abc_text_size_headline_material = 595;
        public static final int abc_text_size_large_material = 596;
        public static final int abc_text_size_medium_material = 597;
        public static final int abc_text_size_menu_header_material = 598;
        /**
         * The alpha dimensions come in dark and light pairs on adjacent values. Here that is 612
         * and 613, and later hint_alpha is 617 and 618 and hint_pressed_alpha is 619 and 620.
         */
        public static final int abc_text_size_menu_material = 599;
        public static final int abc_text_size_small_material = 600;
        public static final int abc_text_size_subhead_material = 601;
        public static final int abc_text_size_subtitle_material_toolbar = 602;
        public static final int abc_text_size_title_material = 603;
        public static final int abc_text_size_title_material_toolbar = 604;
        public static final int compat_button_inset_horizontal_material = 605;
        public static final int compat_button_inset_vertical_material = 606;
        public static final int compat_button_padding_horizontal_material = 607;
        public static final int compat_button_padding_vertical_material = 608;
        public static final int compat_control_corner_material = 609;
        public static final int compat_notification_large_icon_max_height = 610;
        public static final int compat_notification_large_icon_max_width = 611;
        public static final int disabled_alpha_material_dark = 612;
        public static final int disabled_alpha_material_light = 613;
        /**
         * The colored variant (614) comes before dark (615) and light (616), because 'c' sorts
         * before 'd' and 'l'.
         */
        public static final int highlight_alpha_material_colored = 614;
        public static final int highlight_alpha_material_dark = 615;
        public static final int highlight_alpha_material_light = 616;
        public static final int hint_alpha_material_dark = 617;
        public static final int hint_alpha_material_light = 618;
        public static final int hint_pressed_alpha_material_dark = 619;
        public static final int hint_pressed_alpha_material_light = 620;
        /**
         * The notification dimensions run from 621 to 635. notification_top_pad (634) comes just
         * before notification_top_pad_large_text (635) because the shorter name is a prefix of the
         * longer.
         */
        public static final int notification_action_icon_size = 621;
        public static final int notification_action_text_size = 622;
        public static final int notification_big_circle_margin = 623;
        public static final int notification_content_margin_start = 624;
        public static final int notification_large_icon_height = 625;
        public static final int notification_large_icon_width = 626;
        public static final int notification_main_column_padding_top = 627;
        public static final int notification_media_narrow_margin = 628;
        public static final int notification_right_icon_size = 629;
        public static final int notification_right_side_padding_top = 630;
        public static final int notification_small_icon_background_padding = 631;
        public static final int notification_small_icon_size_as_large = 632;
        public static final int notification_subtext_size = 633;
        public static final int notification_top_pad = 634;
        public static final int notification_top_pad_large_text = 635;
        public static final int subtitle_corner_radius = 636;
        public static final int subtitle_outline_width = 637;
        public static final int subtitle_shadow_offset = 638;
        public static final int subtitle_shadow_radius = 639;
        /**
         * Eight tooltip names close dimen at 640 to 647. tooltip_y_offset_non_touch (646) comes
         * before tooltip_y_offset_touch (647) because 'n' sorts before 't'.
         */
        public static final int tooltip_corner_radius = 640;
        public static final int tooltip_horizontal_padding = 641;
        public static final int tooltip_margin = 642;
        public static final int tooltip_precise_anchor_extra_offset = 643;
        public static final int tooltip_precise_anchor_threshold = 644;
        public static final int tooltip_vertical_padding = 645;
        public static final int tooltip_y_offset_non_touch = 646;
        public static final int tooltip_y_offset_touch = 647;
    }
    /**
     * 108 fields, values 648 to 755. abc_ names take 648 to 733, btn_ names 734 to 741, and
     * notification_ and notify_ names 742 to 753. The tooltip_frame dark and light pair ends the
     * class at 754 and 755.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 648;
        public static final int abc_action_bar_item_background_material = 649;
        public static final int abc_btn_borderless_material = 650;
        public static final int abc_btn_check_material = 651;
        public static final int abc_btn_check_material_anim = 652;
        /**
         * Zero-padded frame numbers sort in numeric order as text, so _000 gets 653 and _015 gets
         * 654. The radio pair at 659 and 660 and the switch pair at 661 and 662 follow the same
         * pattern.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 653;
        public static final int abc_btn_check_to_on_mtrl_015 = 654;
        public static final int abc_btn_colored_material = 655;
        public static final int abc_btn_default_mtrl_shape = 656;
        public static final int abc_btn_radio_material = 657;
        public static final int abc_btn_radio_material_anim = 658;
        public static final int abc_btn_radio_to_on_mtrl_000 = 659;
        public static final int abc_btn_radio_to_on_mtrl_015 = 660;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 661;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 662;
        public static final int abc_cab_background_internal_bg = 663;
        public static final int abc_cab_background_top_material = 664;
        public static final int abc_cab_background_top_mtrl_alpha = 665;
        public static final int abc_control_background_material = 666;
        public static final int abc_dialog_material_background = 667;
        public static final int abc_edit_text_material = 668;
        public static final int abc_ic_ab_back_material = 669;
        public static final int abc_ic_arrow_drop_right_black_24dp = 670;
        public static final int abc_ic_clear_material = 671;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 672;
        public static final int abc_ic_go_search_api_material = 673;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 674;
        public static final int abc_ic_menu_cut_mtrl_alpha = 675;
        public static final int abc_ic_menu_overflow_material = 676;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 677;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 678;
        public static final int abc_ic_menu_share_mtrl_alpha = 679;
        public static final int abc_ic_search_api_material = 680;
        /**
         * Full stars at 16dp, 36dp and 48dp take 681 to 683, and the half_ variants take 684 to
         * 686. The sizes sort correctly as text only because all three have two digits.
         */
        public static final int abc_ic_star_black_16dp = 681;
        public static final int abc_ic_star_black_36dp = 682;
        public static final int abc_ic_star_black_48dp = 683;
        public static final int abc_ic_star_half_black_16dp = 684;
        public static final int abc_ic_star_half_black_36dp = 685;
        public static final int abc_ic_star_half_black_48dp = 686;
        public static final int abc_ic_voice_search_api_material = 687;
        public static final int abc_item_background_holo_dark = 688;
        public static final int abc_item_background_holo_light = 689;
        public static final int abc_list_divider_material = 690;
        public static final int abc_list_divider_mtrl_alpha = 691;
        public static final int abc_list_focused_holo = 692;
        public static final int abc_list_longpressed_holo = 693;
        public static final int abc_list_pressed_holo_dark = 694;
        public static final int abc_list_pressed_holo_light = 695;
        public static final int abc_list_selector_background_transition_holo_dark = 696;
        public static final int abc_list_selector_background_transition_holo_light = 697;
        public static final int abc_list_selector_disabled_holo_dark = 698;
        public static final int abc_list_selector_disabled_holo_light = 699;
        public static final int abc_list_selector_holo_dark = 700;
        public static final int abc_list_selector_holo_light = 701;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 702;
        public static final int abc_popup_background_mtrl_mult = 703;
        public static final int abc_ratingbar_indicator_material = 704;
        public static final int abc_ratingbar_material = 705;
        public static final int abc_ratingbar_small_material = 706;
        public static final int abc_scrubber_control_off_mtrl_alpha = 707;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 708;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 709;
        public static final int abc_scrubber_primary_mtrl_alpha = 710;
        public static final int abc_scrubber_track_mtrl_alpha = 711;
        public static final int abc_seekbar_thumb_material = 712;
        public static final int abc_seekbar_tick_mark_material = 713;
        public static final int abc_seekbar_track_material = 714;
        public static final int abc_spinner_mtrl_am_alpha = 715;
        public static final int abc_spinner_textfield_background_material = 716;
        public static final int abc_switch_thumb_material = 717;
        public static final int abc_switch_track_mtrl_alpha = 718;
        public static final int abc_tab_indicator_material = 719;
        public static final int abc_tab_indicator_mtrl_alpha = 720;
        public static final int abc_text_cursor_material = 721;
        /**
         * The left, middle and right handles each have a dark value and then a light one, running
         * 722 to 727.
         */
        public static final int abc_text_select_handle_left_mtrl_dark = 722;
        public static final int abc_text_select_handle_left_mtrl_light = 723;
        public static final int abc_text_select_handle_middle_mtrl_dark = 724;
        public static final int abc_text_select_handle_middle_mtrl_light = 725;
        public static final int abc_text_select_handle_right_mtrl_dark = 726;
        public static final int abc_text_select_handle_right_mtrl_light = 727;
        public static final int abc_textfield_activated_mtrl_alpha = 728;
        public static final int abc_textfield_default_mtrl_alpha = 729;
        public static final int abc_textfield_search_activated_mtrl_alpha = 730;
        public static final int abc_textfield_search_default_mtrl_alpha = 731;
        public static final int abc_textfield_search_material = 732;
        public static final int abc_vector_test = 733;
        /**
         * These btn_ drawables (734 to 741) share only a prefix with the btn_ entries in R2.anim.
         * Those anim values, 13 to 24, are separate numbers.
         */
        public static final int btn_checkbox_checked_mtrl = 734;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 735;
        public static final int btn_checkbox_unchecked_mtrl = 736;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 737;
        public static final int btn_radio_off_mtrl = 738;
        public static final int btn_radio_off_to_on_mtrl_animation = 739;
        public static final int btn_radio_on_mtrl = 740;
        public static final int btn_radio_on_to_off_mtrl_animation = 741;
        public static final int notification_action_background = 742;
        public static final int notification_bg = 743;
        public static final int notification_bg_low = 744;
        public static final int notification_bg_low_normal = 745;
        public static final int notification_bg_low_pressed = 746;
        public static final int notification_bg_normal = 747;
        public static final int notification_bg_normal_pressed = 748;
        public static final int notification_icon_background = 749;
        public static final int notification_template_icon_bg = 750;
        public static final int notification_template_icon_low_bg = 751;
        public static final int notification_tile_bg = 752;
        public static final int notify_panel_notification_icon_bg = 753;
        public static final int tooltip_frame_dark = 754;
        public static final int tooltip_frame_light = 755;
    }
    /**
     * 174 fields, values 756 to 929. The five capitalised names, FixedBehind to Translate, come
     * first at 756 to 760, because every uppercase letter sorts before every lowercase one.
     */
    public static final class id {
        public static final int FixedBehind = 756;
        public static final int FixedFront = 757;
        public static final int MatchLayout = 758;
        public static final int Scale = 759;
        public static final int Translate = 760;
        public static final int accessibility_action_clickable_span = 761;
        /**
         * The 32 numbered actions, 0 to 31, take 762 to 793 in text order, not numeric order. _0
         * is 762, _1 is 763, _10 is 764, _19 is 773, then _2 is 774, _3 is 785 and _9 is last at
         * 793. Adding the number to 762 therefore gives the right value only for _0 and _1, so any
         * value picked from the number has to be looked up by name.
         */
        public static final int accessibility_custom_action_0 = 762;
        public static final int accessibility_custom_action_1 = 763;
        public static final int accessibility_custom_action_10 = 764;
        public static final int accessibility_custom_action_11 = 765;
        public static final int accessibility_custom_action_12 = 766;
        public static final int accessibility_custom_action_13 = 767;
        public static final int accessibility_custom_action_14 = 768;
        public static final int accessibility_custom_action_15 = 769;
        public static final int accessibility_custom_action_16 = 770;
        public static final int accessibility_custom_action_17 = 771;
        public static final int accessibility_custom_action_18 = 772;
        public static final int accessibility_custom_action_19 = 773;
        public static final int accessibility_custom_action_2 = 774;
        public static final int accessibility_custom_action_20 = 775;
        public static final int accessibility_custom_action_21 = 776;
        public static final int accessibility_custom_action_22 = 777;
        public static final int accessibility_custom_action_23 = 778;
        public static final int accessibility_custom_action_24 = 779;
        public static final int accessibility_custom_action_25 = 780;
        public static final int accessibility_custom_action_26 = 781;
        public static final int accessibility_custom_action_27 = 782;
        public static final int accessibility_custom_action_28 = 783;
        public static final int accessibility_custom_action_29 = 784;
        public static final int accessibility_custom_action_3 = 785;
        public static final int accessibility_custom_action_30 = 786;
        public static final int accessibility_custom_action_31 = 787;
        public static final int accessibility_custom_action_4 = 788;
        public static final int accessibility_custom_action_5 = 789;
        public static final int accessibility_custom_action_6 = 790;
        public static final int accessibility_custom_action_7 = 791;
        public static final int accessibility_custom_action_8 = 792;
        public static final int accessibility_custom_action_9 = 793;
        /**
         * action0 (794) sorts ahead of action_bar (795) because the digit '0' comes before '_'.
         */
        public static final int action0 = 794;
        public static final int action_bar = 795;
        public static final int action_bar_activity_content = 796;
        public static final int action_bar_container = 797;
        public static final int action_bar_root = 798;
        public static final int action_bar_spinner = 799;
        public static final int action_bar_subtitle = 800;
        public static final int action_bar_title = 801;
        public static final int action_container = 802;
        public static final int action_context_bar = 803;
        public static final int action_divider = 804;
        public static final int action_image = 805;
        public static final int action_menu_divider = 806;
        public static final int action_menu_presenter = 807;
        public static final int action_mode_bar = 808;
        public static final int action_mode_bar_stub = 809;
        public static final int action_mode_close_button = 810;
        public static final int action_text = 811;
        public static final int actions = 812;
        public static final int activity_chooser_view_content = 813;
        public static final int add = 814;
        public static final int alertTitle = 815;
        public static final int async = 816;
        public static final int blocking = 817;
        public static final int bottom = 818;
        public static final int buttonPanel = 819;
        public static final int cancel_action = 820;
        public static final int checkbox = 821;
        public static final int checked = 822;
        public static final int chronometer = 823;
        /**
         * R2.attr.content is a different constant, 117. This one is 824.
         */
        public static final int content = 824;
        public static final int contentPanel = 825;
        public static final int custom = 826;
        public static final int customPanel = 827;
        public static final int decor_content_parent = 828;
        public static final int default_activity_button = 829;
        public static final int dialog_button = 830;
        public static final int edit_query = 831;
        public static final int end = 832;
        public static final int end_padder = 833;
        public static final int expand_activities_button = 834;
        public static final int expanded_menu = 835;
        public static final int forever = 836;
        public static final int gone = 837;
        public static final int group_divider = 838;
        public static final int home = 839;
        /**
         * R2.attr.icon is 173. This one is 840, and neither can stand in for the other.
         */
        public static final int icon = 840;
        public static final int icon_group = 841;
        public static final int image = 842;
        public static final int immersion_fits_layout_overlap = 843;
        public static final int immersion_navigation_bar_view = 844;
        public static final int immersion_status_bar_view = 845;
        public static final int info = 846;
        public static final int invisible = 847;
        public static final int italic = 848;
        public static final int left = 849;
        public static final int line1 = 850;
        public static final int line3 = 851;
        public static final int listMode = 852;
        public static final int list_item = 853;
        public static final int media_actions = 854;
        public static final int message = 855;
        public static final int multiply = 856;
        public static final int none = 857;
        public static final int normal = 858;
        public static final int notification_background = 859;
        public static final int notification_main_column = 860;
        public static final int notification_main_column_container = 861;
        public static final int off = 862;
        public static final int on = 863;
        public static final int packed = 864;
        public static final int parent = 865;
        public static final int parentPanel = 866;
        public static final int percent = 867;
        public static final int progress_circular = 868;
        public static final int progress_horizontal = 869;
        public static final int radio = 870;
        public static final int right = 871;
        public static final int right_icon = 872;
        public static final int right_side = 873;
        public static final int screen = 874;
        public static final int scrollIndicatorDown = 875;
        public static final int scrollIndicatorUp = 876;
        public static final int scrollView = 877;
        public static final int search_badge = 878;
        public static final int search_bar = 879;
        public static final int search_button = 880;
        public static final int search_close_btn = 881;
        public static final int search_edit_frame = 882;
        public static final int search_go_btn = 883;
        public static final int search_mag_icon = 884;
        public static final int search_plate = 885;
        public static final int search_src_text = 886;
        public static final int search_voice_btn = 887;
        public static final int select_dialog_listview = 888;
        public static final int shortcut = 889;
        public static final int spacer = 890;
        public static final int split_action_bar = 891;
        public static final int spread = 892;
        public static final int spread_inside = 893;
        /**
         * The three src_ ids take 894 to 896, ahead of the srl_classics_ ids because 'c' sorts
         * before 'l'.
         */
        public static final int src_atop = 894;
        public static final int src_in = 895;
        public static final int src_over = 896;
        /**
         * Five srl_classics_ ids run from 897 to 901. R2.layout.srl_classics_footer (982) and
         * srl_classics_header (983) share the prefix but are separate values.
         */
        public static final int srl_classics_arrow = 897;
        public static final int srl_classics_center = 898;
        public static final int srl_classics_progress = 899;
        public static final int srl_classics_title = 900;
        public static final int srl_classics_update = 901;
        public static final int start = 902;
        public static final int status_bar_latest_event_content = 903;
        public static final int submenuarrow = 904;
        public static final int submit_area = 905;
        public static final int tabMode = 906;
        /**
         * Eight tag_ ids run from 907 to 914, accessibility names first and the unhandled-key
         * names last.
         */
        public static final int tag_accessibility_actions = 907;
        public static final int tag_accessibility_clickable_spans = 908;
        public static final int tag_accessibility_heading = 909;
        public static final int tag_accessibility_pane_title = 910;
        public static final int tag_screen_reader_focusable = 911;
        public static final int tag_transition_group = 912;
        public static final int tag_unhandled_key_event_manager = 913;
        public static final int tag_unhandled_key_listeners = 914;
        public static final int text = 915;
        public static final int text2 = 916;
        public static final int textSpacerNoButtons = 917;
        public static final int textSpacerNoTitle = 918;
        public static final int time = 919;
        /**
         * R2.attr.title is 408. This id is 920.
         */
        public static final int title = 920;
        public static final int titleDividerNoCustom = 921;
        public static final int title_template = 922;
        public static final int top = 923;
        public static final int topPanel = 924;
        public static final int unchecked = 925;
        public static final int uniform = 926;
        public static final int up = 927;
        public static final int wrap = 928;
        public static final int wrap_content = 929;
    }
    /**
     * Five fields, values 930 to 934, right after id's last value of 929.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 930;
        public static final int abc_config_activityShortDur = 931;
        public static final int cancel_button_image_alpha = 932;
        public static final int config_tooltipAnimTime = 933;
        public static final int status_bar_notification_info_maxnum = 934;
    }
    /**
     * 50 fields, values 935 to 984. abc_ layouts take 935 to 962, then custom_dialog is 963.
     * Fifteen notification layouts fill 964 to 978, three select_dialog layouts 979 to 981, and
     * the two srl_classics layouts 982 and 983. support_simple_spinner_dropdown_item is last at
     * 984.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 935;
        public static final int abc_action_bar_up_container = 936;
        public static final int abc_action_menu_item_layout = 937;
        public static final int abc_action_menu_layout = 938;
        public static final int abc_action_mode_bar = 939;
        public static final int abc_action_mode_close_item_material = 940;
        public static final int abc_activity_chooser_view = 941;
        public static final int abc_activity_chooser_view_list_item = 942;
        public static final int abc_alert_dialog_button_bar_material = 943;
        public static final int abc_alert_dialog_material = 944;
        public static final int abc_alert_dialog_title_material = 945;
        public static final int abc_cascading_menu_item_layout = 946;
        public static final int abc_dialog_title_material = 947;
        public static final int abc_expanded_menu_layout = 948;
        public static final int abc_list_menu_item_checkbox = 949;
        public static final int abc_list_menu_item_icon = 950;
        public static final int abc_list_menu_item_layout = 951;
        public static final int abc_list_menu_item_radio = 952;
        public static final int abc_popup_menu_header_item_layout = 953;
        public static final int abc_popup_menu_item_layout = 954;
        public static final int abc_screen_content_include = 955;
        public static final int abc_screen_simple = 956;
        public static final int abc_screen_simple_overlay_action_mode = 957;
        public static final int abc_screen_toolbar = 958;
        public static final int abc_search_dropdown_item_icons_2line = 959;
        public static final int abc_search_view = 960;
        public static final int abc_select_dialog_material = 961;
        public static final int abc_tooltip = 962;
        public static final int custom_dialog = 963;
        public static final int notification_action = 964;
        public static final int notification_action_tombstone = 965;
        public static final int notification_media_action = 966;
        public static final int notification_media_cancel_action = 967;
        /**
         * The four big_media variants (968 to 971) run base, _custom, _narrow, _narrow_custom.
         * Each shorter name comes ahead of the longer one it prefixes.
         */
        public static final int notification_template_big_media = 968;
        public static final int notification_template_big_media_custom = 969;
        public static final int notification_template_big_media_narrow = 970;
        public static final int notification_template_big_media_narrow_custom = 971;
        public static final int notification_template_custom_big = 972;
        public static final int notification_template_icon_group = 973;
        public static final int notification_template_lines_media = 974;
        public static final int notification_template_media = 975;
        public static final int notification_template_media_custom = 976;
        public static final int notification_template_part_chronometer = 977;
        public static final int notification_template_part_time = 978;
        public static final int select_dialog_item_material = 979;
        public static final int select_dialog_multichoice_material = 980;
        public static final int select_dialog_singlechoice_material = 981;
        public static final int srl_classics_footer = 982;
        public static final int srl_classics_header = 983;
        public static final int support_simple_spinner_dropdown_item = 984;
    }
    /**
     * 47 fields, values 985 to 1031. abc_ strings take 985 to 1011, app_name is 1012 and
     * search_menu_title is 1013. Seventeen srl_ strings fill 1014 to 1030, and
     * status_bar_notification_info_overflow is last at 1031.
     */
    public static final class string {
        public static final int abc_action_bar_home_description = 985;
        public static final int abc_action_bar_up_description = 986;
        public static final int abc_action_menu_overflow_description = 987;
        public static final int abc_action_mode_done = 988;
        public static final int abc_activity_chooser_view_see_all = 989;
        public static final int abc_activitychooserview_choose_application = 990;
        public static final int abc_capital_off = 991;
        public static final int abc_capital_on = 992;
        /**
         * Nine shortcut labels run from 993 to 1001 in the letter order of their key word: alt,
         * ctrl, delete, enter, function, meta, shift, space, sym. abc_prepend_shortcut_label
         * follows at 1002.
         */
        public static final int abc_menu_alt_shortcut_label = 993;
        public static final int abc_menu_ctrl_shortcut_label = 994;
        public static final int abc_menu_delete_shortcut_label = 995;
        public static final int abc_menu_enter_shortcut_label = 996;
        public static final int abc_menu_function_shortcut_label = 997;
        public static final int abc_menu_meta_shortcut_label = 998;
        public static final int abc_menu_shift_shortcut_label = 999;
        public static final int abc_menu_space_shortcut_label = 1000;
        public static final int abc_menu_sym_shortcut_label = 1001;
        public static final int abc_prepend_shortcut_label = 1002;
        public static final int abc_search_hint = 1003;
        public static final int abc_searchview_description_clear = 1004;
        public static final int abc_searchview_description_query = 1005;
        public static final int abc_searchview_description_search = 1006;
        public static final int abc_searchview_description_submit = 1007;
        public static final int abc_searchview_description_voice = 1008;
        public static final int abc_shareactionprovider_share_with = 1009;
        public static final int abc_shareactionprovider_share_with_application = 1010;
        public static final int abc_toolbar_collapse_description = 1011;
        public static final int app_name = 1012;
        public static final int search_menu_title = 1013;
        public static final int srl_component_falsify = 1014;
        public static final int srl_content_empty = 1015;
        /**
         * The seven footer strings take 1016 to 1022 and the eight header strings take 1023 to
         * 1030. Same-named pairs are not a fixed distance apart. failed, finish and loading are 7
         * apart (1016 and 1023, for instance), but pulling, refreshing and release are only 6
         * apart (1022 and 1028 for release), because srl_footer_nothing sits between them.
         */
        public static final int srl_footer_failed = 1016;
        public static final int srl_footer_finish = 1017;
        public static final int srl_footer_loading = 1018;
        public static final int srl_footer_nothing = 1019;
        public static final int srl_footer_pulling = 1020;
        public static final int srl_footer_refreshing = 1021;
        public static final int srl_footer_release = 1022;
        public static final int srl_header_failed = 1023;
        public static final int srl_header_finish = 1024;
        public static final int srl_header_loading = 1025;
        public static final int srl_header_pulling = 1026;
        public static final int srl_header_refreshing = 1027;
        public static final int srl_header_release = 1028;
        public static final int srl_header_secondary = 1029;
        public static final int srl_header_update = 1030;
        public static final int status_bar_notification_info_overflow = 1031;
    }
    /**
     * 355 fields, values 1032 to 1386. The main runs are Base_ 1037 to 1192, Platform_ 1193 to
     * 1202, RtlOverlay_ and RtlUnderlay_ 1203 to 1219, TextAppearance_ 1220 to 1305, ThemeOverlay_
     * 1306 to 1314, Theme_ 1315 to 1335 and Widget_ 1336 to 1386.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 1032;
        public static final int AlertDialog_AppCompat_Light = 1033;
        public static final int Animation_AppCompat_Dialog = 1034;
        public static final int Animation_AppCompat_DropDownUp = 1035;
        public static final int Animation_AppCompat_Tooltip = 1036;
        public static final int Base_AlertDialog_AppCompat = 1037;
        public static final int Base_AlertDialog_AppCompat_Light = 1038;
        public static final int Base_Animation_AppCompat_Dialog = 1039;
        public static final int Base_Animation_AppCompat_DropDownUp = 1040;
        public static final int Base_Animation_AppCompat_Tooltip = 1041;
        /**
         * This name is listed before Base_DialogWindowTitle_AppCompat (1043) because the character
         * after the shared part, 'B', sorts before '_'.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 1042;
        public static final int Base_DialogWindowTitle_AppCompat = 1043;
        public static final int Base_TextAppearance_AppCompat = 1044;
        public static final int Base_TextAppearance_AppCompat_Body1 = 1045;
        public static final int Base_TextAppearance_AppCompat_Body2 = 1046;
        public static final int Base_TextAppearance_AppCompat_Button = 1047;
        public static final int Base_TextAppearance_AppCompat_Caption = 1048;
        public static final int Base_TextAppearance_AppCompat_Display1 = 1049;
        public static final int Base_TextAppearance_AppCompat_Display2 = 1050;
        public static final int Base_TextAppearance_AppCompat_Display3 = 1051;
        public static final int Base_TextAppearance_AppCompat_Display4 = 1052;
        public static final int Base_TextAppearance_AppCompat_Headline = 1053;
        public static final int Base_TextAppearance_AppCompat_Inverse = 1054;
        public static final int Base_TextAppearance_AppCompat_Large = 1055;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 1056;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1057;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1058;
        public static final int Base_TextAppearance_AppCompat_Medium = 1059;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 1060;
        public static final int Base_TextAppearance_AppCompat_Menu = 1061;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 1062;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 1063;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 1064;
        public static final int Base_TextAppearance_AppCompat_Small = 1065;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 1066;
        public static final int Base_TextAppearance_AppCompat_Subhead = 1067;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 1068;
        public static final int Base_TextAppearance_AppCompat_Title = 1069;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 1070;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 1071;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 1072;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1073;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1074;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 1075;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1076;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1077;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 1078;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 1079;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1080;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 1081;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 1082;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 1083;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 1084;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 1085;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 1086;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 1087;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1088;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1089;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1090;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 1091;
        public static final int Base_ThemeOverlay_AppCompat = 1092;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 1093;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 1094;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 1095;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 1096;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 1097;
        public static final int Base_ThemeOverlay_AppCompat_Light = 1098;
        /**
         * Dialog (1101) and DialogWhenLarge (1102) come before Dialog_Alert, Dialog_FixedSize and
         * Dialog_MinWidth (1103 to 1105). Any letter sorts before '_', so the two names without an
         * underscore come first.
         */
        public static final int Base_Theme_AppCompat = 1099;
        public static final int Base_Theme_AppCompat_CompactMenu = 1100;
        public static final int Base_Theme_AppCompat_Dialog = 1101;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 1102;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 1103;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 1104;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 1105;
        public static final int Base_Theme_AppCompat_Light = 1106;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 1107;
        public static final int Base_Theme_AppCompat_Light_Dialog = 1108;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 1109;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 1110;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 1111;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 1112;
        /**
         * The versioned Base_V names sort as text. V21, V22, V23, V26 and V28 take 1113 to 1126,
         * and V7 comes after all of them at 1127 to 1134, because '7' sorts after '2'.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 1113;
        public static final int Base_V21_Theme_AppCompat = 1114;
        public static final int Base_V21_Theme_AppCompat_Dialog = 1115;
        public static final int Base_V21_Theme_AppCompat_Light = 1116;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 1117;
        public static final int Base_V22_Theme_AppCompat = 1118;
        public static final int Base_V22_Theme_AppCompat_Light = 1119;
        public static final int Base_V23_Theme_AppCompat = 1120;
        public static final int Base_V23_Theme_AppCompat_Light = 1121;
        public static final int Base_V26_Theme_AppCompat = 1122;
        public static final int Base_V26_Theme_AppCompat_Light = 1123;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 1124;
        public static final int Base_V28_Theme_AppCompat = 1125;
        public static final int Base_V28_Theme_AppCompat_Light = 1126;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 1127;
        public static final int Base_V7_Theme_AppCompat = 1128;
        public static final int Base_V7_Theme_AppCompat_Dialog = 1129;
        public static final int Base_V7_Theme_AppCompat_Light = 1130;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 1131;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 1132;
        public static final int Base_V7_Widget_AppCompat_EditText = 1133;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 1134;
        public static final int Base_Widget_AppCompat_ActionBar = 1135;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 1136;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 1137;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 1138;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 1139;
        public static final int Base_Widget_AppCompat_ActionButton = 1140;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 1141;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 1142;
        public static final int Base_Widget_AppCompat_ActionMode = 1143;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 1144;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 1145;
        public static final int Base_Widget_AppCompat_Button = 1146;
        public static final int Base_Widget_AppCompat_ButtonBar = 1147;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 1148;
        public static final int Base_Widget_AppCompat_Button_Borderless = 1149;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 1150;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 1151;
        public static final int Base_Widget_AppCompat_Button_Colored = 1152;
        public static final int Base_Widget_AppCompat_Button_Small = 1153;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 1154;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 1155;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 1156;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 1157;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 1158;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 1159;
        public static final int Base_Widget_AppCompat_EditText = 1160;
        public static final int Base_Widget_AppCompat_ImageButton = 1161;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 1162;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 1163;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 1164;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 1165;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 1166;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 1167;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 1168;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 1169;
        public static final int Base_Widget_AppCompat_ListMenuView = 1170;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 1171;
        public static final int Base_Widget_AppCompat_ListView = 1172;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 1173;
        public static final int Base_Widget_AppCompat_ListView_Menu = 1174;
        public static final int Base_Widget_AppCompat_PopupMenu = 1175;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 1176;
        public static final int Base_Widget_AppCompat_PopupWindow = 1177;
        public static final int Base_Widget_AppCompat_ProgressBar = 1178;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 1179;
        public static final int Base_Widget_AppCompat_RatingBar = 1180;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 1181;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 1182;
        public static final int Base_Widget_AppCompat_SearchView = 1183;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 1184;
        public static final int Base_Widget_AppCompat_SeekBar = 1185;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 1186;
        public static final int Base_Widget_AppCompat_Spinner = 1187;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 1188;
        public static final int Base_Widget_AppCompat_TextView = 1189;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 1190;
        public static final int Base_Widget_AppCompat_Toolbar = 1191;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 1192;
        /**
         * The unversioned Platform_ names come first. They are followed by Platform_V21 (1198,
         * 1199) and Platform_V25 (1200, 1201), and then the single Platform_Widget_ entry at 1202,
         * because 'V' sorts between 'T' and 'W'.
         */
        public static final int Platform_AppCompat = 1193;
        public static final int Platform_AppCompat_Light = 1194;
        public static final int Platform_ThemeOverlay_AppCompat = 1195;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 1196;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 1197;
        public static final int Platform_V21_AppCompat = 1198;
        public static final int Platform_V21_AppCompat_Light = 1199;
        public static final int Platform_V25_AppCompat = 1200;
        public static final int Platform_V25_AppCompat_Light = 1201;
        public static final int Platform_Widget_AppCompat_Spinner = 1202;
        /**
         * Fifteen RtlOverlay_ entries (1203 to 1217) come before the two RtlUnderlay_ entries at
         * 1218 and 1219, because 'O' sorts before 'U'.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 1203;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 1204;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 1205;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 1206;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 1207;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 1208;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 1209;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 1210;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 1211;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 1212;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 1213;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 1214;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 1215;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 1216;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 1217;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 1218;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 1219;
        /**
         * TextAppearance_ runs from 1220 to 1305. Many of these names also appear behind Base_ at
         * 1044 to 1091 with other values: TextAppearance_AppCompat_Body1 is 1221 here and 1045 as
         * Base_TextAppearance_AppCompat_Body1.
         */
        public static final int TextAppearance_AppCompat = 1220;
        public static final int TextAppearance_AppCompat_Body1 = 1221;
        public static final int TextAppearance_AppCompat_Body2 = 1222;
        public static final int TextAppearance_AppCompat_Button = 1223;
        public static final int TextAppearance_AppCompat_Caption = 1224;
        public static final int TextAppearance_AppCompat_Display1 = 1225;
        public static final int TextAppearance_AppCompat_Display2 = 1226;
        public static final int TextAppearance_AppCompat_Display3 = 1227;
        public static final int TextAppearance_AppCompat_Display4 = 1228;
        public static final int TextAppearance_AppCompat_Headline = 1229;
        public static final int TextAppearance_AppCompat_Inverse = 1230;
        public static final int TextAppearance_AppCompat_Large = 1231;
        public static final int TextAppearance_AppCompat_Large_Inverse = 1232;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 1233;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 1234;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1235;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1236;
        public static final int TextAppearance_AppCompat_Medium = 1237;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 1238;
        public static final int TextAppearance_AppCompat_Menu = 1239;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 1240;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 1241;
        public static final int TextAppearance_AppCompat_Small = 1242;
        public static final int TextAppearance_AppCompat_Small_Inverse = 1243;
        public static final int TextAppearance_AppCompat_Subhead = 1244;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 1245;
        public static final int TextAppearance_AppCompat_Title = 1246;
        public static final int TextAppearance_AppCompat_Title_Inverse = 1247;
        public static final int TextAppearance_AppCompat_Tooltip = 1248;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 1249;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1250;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1251;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 1252;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1253;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1254;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 1255;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 1256;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 1257;
        public static final int TextAppearance_AppCompat_Widget_Button = 1258;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1259;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 1260;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 1261;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 1262;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 1263;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 1264;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 1265;
        public static final int TextAppearance_AppCompat_Widget_Switch = 1266;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1267;
        /**
         * Ten Compat_Notification names take 1268 to 1277. They sit after all the AppCompat names
         * because 'C' sorts after 'A'.
         */
        public static final int TextAppearance_Compat_Notification = 1268;
        public static final int TextAppearance_Compat_Notification_Info = 1269;
        public static final int TextAppearance_Compat_Notification_Info_Media = 1270;
        public static final int TextAppearance_Compat_Notification_Line2 = 1271;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 1272;
        public static final int TextAppearance_Compat_Notification_Media = 1273;
        public static final int TextAppearance_Compat_Notification_Time = 1274;
        public static final int TextAppearance_Compat_Notification_Time_Media = 1275;
        public static final int TextAppearance_Compat_Notification_Title = 1276;
        public static final int TextAppearance_Compat_Notification_Title_Media = 1277;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1278;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1279;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 1280;
        /**
         * ThemeOverlay_ (1306 to 1314) is listed before Theme_ (1315 to 1335) because 'O' sorts
         * before '_'.
         */
        public static final int ThemeOverlay_AppCompat = 1281;
        public static final int ThemeOverlay_AppCompat_ActionBar = 1282;
        public static final int ThemeOverlay_AppCompat_Dark = 1283;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 1284;
        public static final int ThemeOverlay_AppCompat_DayNight = 1285;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 1286;
        public static final int ThemeOverlay_AppCompat_Dialog = 1287;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 1288;
        public static final int ThemeOverlay_AppCompat_Light = 1289;
        /**
         * The DayNight variants (1292 to 1298) fall between CompactMenu (1291) and Dialog (1299),
         * following the letters after Theme_AppCompat_.
         */
        public static final int Theme_AppCompat = 1290;
        public static final int Theme_AppCompat_CompactMenu = 1291;
        public static final int Theme_AppCompat_DayNight = 1292;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 1293;
        public static final int Theme_AppCompat_DayNight_Dialog = 1294;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 1295;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 1296;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 1297;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 1298;
        public static final int Theme_AppCompat_Dialog = 1299;
        public static final int Theme_AppCompat_DialogWhenLarge = 1300;
        public static final int Theme_AppCompat_Dialog_Alert = 1301;
        public static final int Theme_AppCompat_Dialog_MinWidth = 1302;
        public static final int Theme_AppCompat_Light = 1303;
        public static final int Theme_AppCompat_Light_DarkActionBar = 1304;
        public static final int Theme_AppCompat_Light_Dialog = 1305;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 1306;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 1307;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 1308;
        public static final int Theme_AppCompat_Light_NoActionBar = 1309;
        public static final int Theme_AppCompat_NoActionBar = 1310;
        /**
         * Widget_ closes style with values 1336 to 1386. AppCompat names come first, then the
         * Compat and Support names.
         */
        public static final int Widget_AppCompat_ActionBar = 1311;
        public static final int Widget_AppCompat_ActionBar_Solid = 1312;
        public static final int Widget_AppCompat_ActionBar_TabBar = 1313;
        public static final int Widget_AppCompat_ActionBar_TabText = 1314;
        public static final int Widget_AppCompat_ActionBar_TabView = 1315;
        public static final int Widget_AppCompat_ActionButton = 1316;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 1317;
        public static final int Widget_AppCompat_ActionButton_Overflow = 1318;
        public static final int Widget_AppCompat_ActionMode = 1319;
        public static final int Widget_AppCompat_ActivityChooserView = 1320;
        public static final int Widget_AppCompat_AutoCompleteTextView = 1321;
        public static final int Widget_AppCompat_Button = 1322;
        public static final int Widget_AppCompat_ButtonBar = 1323;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 1324;
        public static final int Widget_AppCompat_Button_Borderless = 1325;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 1326;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 1327;
        public static final int Widget_AppCompat_Button_Colored = 1328;
        public static final int Widget_AppCompat_Button_Small = 1329;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 1330;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 1331;
        public static final int Widget_AppCompat_CompoundButton_Switch = 1332;
        public static final int Widget_AppCompat_DrawerArrowToggle = 1333;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 1334;
        public static final int Widget_AppCompat_EditText = 1335;
        public static final int Widget_AppCompat_ImageButton = 1336;
        public static final int Widget_AppCompat_Light_ActionBar = 1337;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 1338;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 1339;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 1340;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 1341;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 1342;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 1343;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 1344;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 1345;
        public static final int Widget_AppCompat_Light_ActionButton = 1346;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 1347;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 1348;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 1349;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 1350;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 1351;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 1352;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 1353;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 1354;
        public static final int Widget_AppCompat_Light_PopupMenu = 1355;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 1356;
        public static final int Widget_AppCompat_Light_SearchView = 1357;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 1358;
        public static final int Widget_AppCompat_ListMenuView = 1359;
        public static final int Widget_AppCompat_ListPopupWindow = 1360;
        public static final int Widget_AppCompat_ListView = 1361;
        public static final int Widget_AppCompat_ListView_DropDown = 1362;
        public static final int Widget_AppCompat_ListView_Menu = 1363;
        public static final int Widget_AppCompat_PopupMenu = 1364;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 1365;
        public static final int Widget_AppCompat_PopupWindow = 1366;
        public static final int Widget_AppCompat_ProgressBar = 1367;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 1368;
        public static final int Widget_AppCompat_RatingBar = 1369;
        public static final int Widget_AppCompat_RatingBar_Indicator = 1370;
        public static final int Widget_AppCompat_RatingBar_Small = 1371;
        public static final int Widget_AppCompat_SearchView = 1372;
        public static final int Widget_AppCompat_SearchView_ActionBar = 1373;
        public static final int Widget_AppCompat_SeekBar = 1374;
        public static final int Widget_AppCompat_SeekBar_Discrete = 1375;
        public static final int Widget_AppCompat_Spinner = 1376;
        public static final int Widget_AppCompat_Spinner_DropDown = 1377;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 1378;
        public static final int Widget_AppCompat_Spinner_Underlined = 1379;
        public static final int Widget_AppCompat_TextView = 1380;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 1381;
        public static final int Widget_AppCompat_Toolbar = 1382;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 1383;
        /**
         * The last three entries use Compat and Support rather than AppCompat, so they sort after
         * every Widget_AppCompat_ name. Widget_Support_CoordinatorLayout ends style at 1386.
         */
        public static final int Widget_Compat_NotificationActionContainer = 1384;
        public static final int Widget_Compat_NotificationActionText = 1385;
        public static final int Widget_Support_CoordinatorLayout = 1386;
    }
    /**
     * 672 fields, values 1387 to 2058, each named as a group name, an underscore and an attribute
     * name. Every attribute part that does not start with android_ is also a field name in
     * R2.attr, but with a different number. Only here do listing order and value order differ:
     * values number a group ahead of any longer group name that begins with it, even when the text
     * listing puts the longer one first.
     */
    public static final class styleable {
        /**
         * This field is listed first because 'L' sorts before '_'. By value, though, it comes
         * after the 29 ActionBar_ fields listed below it (1387 to 1415), so it holds 1416.
         */
        public static final int ActionBarLayout_android_layout_gravity = 1416;
        /**
         * The ActionBar group has 29 fields, 1387 to 1415, and values rise down the list as they
         * do inside every group here. The suffix matches R2.attr by name only:
         * ActionBar_background is 1387 while R2.attr.background is 74.
         */
        public static final int ActionBar_background = 1387;
        public static final int ActionBar_backgroundSplit = 1388;
        public static final int ActionBar_backgroundStacked = 1389;
        public static final int ActionBar_contentInsetEnd = 1390;
        public static final int ActionBar_contentInsetEndWithActions = 1391;
        public static final int ActionBar_contentInsetLeft = 1392;
        public static final int ActionBar_contentInsetRight = 1393;
        public static final int ActionBar_contentInsetStart = 1394;
        public static final int ActionBar_contentInsetStartWithNavigation = 1395;
        public static final int ActionBar_customNavigationLayout = 1396;
        public static final int ActionBar_displayOptions = 1397;
        public static final int ActionBar_divider = 1398;
        public static final int ActionBar_elevation = 1399;
        public static final int ActionBar_height = 1400;
        public static final int ActionBar_hideOnContentScroll = 1401;
        public static final int ActionBar_homeAsUpIndicator = 1402;
        public static final int ActionBar_homeLayout = 1403;
        public static final int ActionBar_icon = 1404;
        public static final int ActionBar_indeterminateProgressStyle = 1405;
        public static final int ActionBar_itemPadding = 1406;
        public static final int ActionBar_logo = 1407;
        public static final int ActionBar_navigationMode = 1408;
        public static final int ActionBar_popupTheme = 1409;
        public static final int ActionBar_progressBarPadding = 1410;
        public static final int ActionBar_progressBarStyle = 1411;
        public static final int ActionBar_subtitle = 1412;
        public static final int ActionBar_subtitleTextStyle = 1413;
        public static final int ActionBar_title = 1414;
        public static final int ActionBar_titleTextStyle = 1415;
        /**
         * This single field is 1417. The ActionMode group follows at 1418 to 1423 and
         * ActivityChooserView at 1424 and 1425.
         */
        public static final int ActionMenuItemView_android_minWidth = 1417;
        public static final int ActionMode_background = 1418;
        public static final int ActionMode_backgroundSplit = 1419;
        public static final int ActionMode_closeItemLayout = 1420;
        public static final int ActionMode_height = 1421;
        public static final int ActionMode_subtitleTextStyle = 1422;
        public static final int ActionMode_titleTextStyle = 1423;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1424;
        public static final int ActivityChooserView_initialActivityCount = 1425;
        /**
         * AlertDialog takes 1426 to 1433, with android_layout first because 'a' sorts before the
         * other attribute names. R2.style.AlertDialog_AppCompat (1032) shares the prefix but not
         * the value.
         */
        public static final int AlertDialog_android_layout = 1426;
        public static final int AlertDialog_buttonIconDimen = 1427;
        public static final int AlertDialog_buttonPanelSideLayout = 1428;
        public static final int AlertDialog_listItemLayout = 1429;
        public static final int AlertDialog_listLayout = 1430;
        public static final int AlertDialog_multiChoiceItemLayout = 1431;
        public static final int AlertDialog_showTitle = 1432;
        public static final int AlertDialog_singleChoiceItemLayout = 1433;
        /**
         * The three AnimatedStateListDrawable groups take 1434 to 1445: Compat 1434 to 1439, Item
         * 1440 and 1441, Transition 1442 to 1445. Within them, their letters order the groups the
         * same way in the listing and in the values.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 1434;
        public static final int AnimatedStateListDrawableCompat_android_dither = 1435;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 1436;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 1437;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 1438;
        public static final int AnimatedStateListDrawableCompat_android_visible = 1439;
        public static final int AnimatedStateListDrawableItem_android_drawable = 1440;
        public static final int AnimatedStateListDrawableItem_android_id = 1441;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 1442;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 1443;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 1444;
        public static final int AnimatedStateListDrawableTransition_android_toId = 1445;
        /**
         * The AppCompat view groups follow one another: ImageView 1446 to 1449, SeekBar 1450 to
         * 1453 and TextHelper 1454 to 1460, all of whose TextHelper attributes are android_ names.
         */
        public static final int AppCompatImageView_android_src = 1446;
        public static final int AppCompatImageView_srcCompat = 1447;
        public static final int AppCompatImageView_tint = 1448;
        public static final int AppCompatImageView_tintMode = 1449;
        public static final int AppCompatSeekBar_android_thumb = 1450;
        public static final int AppCompatSeekBar_tickMark = 1451;
        public static final int AppCompatSeekBar_tickMarkTint = 1452;
        public static final int AppCompatSeekBar_tickMarkTintMode = 1453;
        public static final int AppCompatTextHelper_android_drawableBottom = 1454;
        public static final int AppCompatTextHelper_android_drawableEnd = 1455;
        public static final int AppCompatTextHelper_android_drawableLeft = 1456;
        public static final int AppCompatTextHelper_android_drawableRight = 1457;
        public static final int AppCompatTextHelper_android_drawableStart = 1458;
        public static final int AppCompatTextHelper_android_drawableTop = 1459;
        public static final int AppCompatTextHelper_android_textAppearance = 1460;
        /**
         * AppCompatTextView takes 1461 to 1481. Its first field, android_textAppearance (1461),
         * has the same suffix as AppCompatTextHelper_android_textAppearance (1460) but is a
         * separate value.
         */
        public static final int AppCompatTextView_android_textAppearance = 1461;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 1462;
        public static final int AppCompatTextView_autoSizeMinTextSize = 1463;
        public static final int AppCompatTextView_autoSizePresetSizes = 1464;
        public static final int AppCompatTextView_autoSizeStepGranularity = 1465;
        public static final int AppCompatTextView_autoSizeTextType = 1466;
        public static final int AppCompatTextView_drawableBottomCompat = 1467;
        public static final int AppCompatTextView_drawableEndCompat = 1468;
        public static final int AppCompatTextView_drawableLeftCompat = 1469;
        public static final int AppCompatTextView_drawableRightCompat = 1470;
        public static final int AppCompatTextView_drawableStartCompat = 1471;
        public static final int AppCompatTextView_drawableTint = 1472;
        public static final int AppCompatTextView_drawableTintMode = 1473;
        public static final int AppCompatTextView_drawableTopCompat = 1474;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 1475;
        public static final int AppCompatTextView_fontFamily = 1476;
        public static final int AppCompatTextView_fontVariationSettings = 1477;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 1478;
        public static final int AppCompatTextView_lineHeight = 1479;
        public static final int AppCompatTextView_textAllCaps = 1480;
        public static final int AppCompatTextView_textLocale = 1481;
        /**
         * AppCompatTheme is the largest group here, 125 fields from 1482 to 1606. Its two android_
         * entries sit where their spelling places them. Each other suffix matches an R2.attr name,
         * for example actionBarDivider, which is 1482 here and 25 in R2.attr.
         */
        public static final int AppCompatTheme_actionBarDivider = 1482;
        public static final int AppCompatTheme_actionBarItemBackground = 1483;
        public static final int AppCompatTheme_actionBarPopupTheme = 1484;
        public static final int AppCompatTheme_actionBarSize = 1485;
        public static final int AppCompatTheme_actionBarSplitStyle = 1486;
        public static final int AppCompatTheme_actionBarStyle = 1487;
        public static final int AppCompatTheme_actionBarTabBarStyle = 1488;
        public static final int AppCompatTheme_actionBarTabStyle = 1489;
        public static final int AppCompatTheme_actionBarTabTextStyle = 1490;
        public static final int AppCompatTheme_actionBarTheme = 1491;
        public static final int AppCompatTheme_actionBarWidgetTheme = 1492;
        public static final int AppCompatTheme_actionButtonStyle = 1493;
        public static final int AppCompatTheme_actionDropDownStyle = 1494;
        public static final int AppCompatTheme_actionMenuTextAppearance = 1495;
        public static final int AppCompatTheme_actionMenuTextColor = 1496;
        public static final int AppCompatTheme_actionModeBackground = 1497;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 1498;
        public static final int AppCompatTheme_actionModeCloseDrawable = 1499;
        public static final int AppCompatTheme_actionModeCopyDrawable = 1500;
        public static final int AppCompatTheme_actionModeCutDrawable = 1501;
        public static final int AppCompatTheme_actionModeFindDrawable = 1502;
        public static final int AppCompatTheme_actionModePasteDrawable = 1503;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 1504;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 1505;
        public static final int AppCompatTheme_actionModeShareDrawable = 1506;
        public static final int AppCompatTheme_actionModeSplitBackground = 1507;
        public static final int AppCompatTheme_actionModeStyle = 1508;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 1509;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 1510;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 1511;
        public static final int AppCompatTheme_activityChooserViewStyle = 1512;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 1513;
        public static final int AppCompatTheme_alertDialogCenterButtons = 1514;
        public static final int AppCompatTheme_alertDialogStyle = 1515;
        public static final int AppCompatTheme_alertDialogTheme = 1516;
        /**
         * android_windowAnimationStyle (1517) and android_windowIsFloating (1518) sit between
         * alertDialogTheme (1516) and autoCompleteTextViewStyle (1519). The android_ prefix orders
         * like any other attribute name.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 1517;
        public static final int AppCompatTheme_android_windowIsFloating = 1518;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 1519;
        public static final int AppCompatTheme_borderlessButtonStyle = 1520;
        public static final int AppCompatTheme_buttonBarButtonStyle = 1521;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 1522;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 1523;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 1524;
        public static final int AppCompatTheme_buttonBarStyle = 1525;
        public static final int AppCompatTheme_buttonStyle = 1526;
        public static final int AppCompatTheme_buttonStyleSmall = 1527;
        public static final int AppCompatTheme_checkboxStyle = 1528;
        public static final int AppCompatTheme_checkedTextViewStyle = 1529;
        public static final int AppCompatTheme_colorAccent = 1530;
        public static final int AppCompatTheme_colorBackgroundFloating = 1531;
        public static final int AppCompatTheme_colorButtonNormal = 1532;
        public static final int AppCompatTheme_colorControlActivated = 1533;
        public static final int AppCompatTheme_colorControlHighlight = 1534;
        public static final int AppCompatTheme_colorControlNormal = 1535;
        public static final int AppCompatTheme_colorError = 1536;
        public static final int AppCompatTheme_colorPrimary = 1537;
        public static final int AppCompatTheme_colorPrimaryDark = 1538;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 1539;
        public static final int AppCompatTheme_controlBackground = 1540;
        public static final int AppCompatTheme_dialogCornerRadius = 1541;
        public static final int AppCompatTheme_dialogPreferredPadding = 1542;
        public static final int AppCompatTheme_dialogTheme = 1543;
        public static final int AppCompatTheme_dividerHorizontal = 1544;
        public static final int AppCompatTheme_dividerVertical = 1545;
        public static final int AppCompatTheme_dropDownListViewStyle = 1546;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 1547;
        public static final int AppCompatTheme_editTextBackground = 1548;
        public static final int AppCompatTheme_editTextColor = 1549;
        public static final int AppCompatTheme_editTextStyle = 1550;
        public static final int AppCompatTheme_homeAsUpIndicator = 1551;
        public static final int AppCompatTheme_imageButtonStyle = 1552;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 1553;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 1554;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 1555;
        public static final int AppCompatTheme_listDividerAlertDialog = 1556;
        public static final int AppCompatTheme_listMenuViewStyle = 1557;
        public static final int AppCompatTheme_listPopupWindowStyle = 1558;
        public static final int AppCompatTheme_listPreferredItemHeight = 1559;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 1560;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 1561;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 1562;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 1563;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 1564;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 1565;
        public static final int AppCompatTheme_panelBackground = 1566;
        public static final int AppCompatTheme_panelMenuListTheme = 1567;
        public static final int AppCompatTheme_panelMenuListWidth = 1568;
        public static final int AppCompatTheme_popupMenuStyle = 1569;
        public static final int AppCompatTheme_popupWindowStyle = 1570;
        public static final int AppCompatTheme_radioButtonStyle = 1571;
        public static final int AppCompatTheme_ratingBarStyle = 1572;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 1573;
        public static final int AppCompatTheme_ratingBarStyleSmall = 1574;
        public static final int AppCompatTheme_searchViewStyle = 1575;
        public static final int AppCompatTheme_seekBarStyle = 1576;
        public static final int AppCompatTheme_selectableItemBackground = 1577;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 1578;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 1579;
        public static final int AppCompatTheme_spinnerStyle = 1580;
        public static final int AppCompatTheme_switchStyle = 1581;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 1582;
        public static final int AppCompatTheme_textAppearanceListItem = 1583;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 1584;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 1585;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 1586;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 1587;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 1588;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 1589;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 1590;
        public static final int AppCompatTheme_textColorSearchUrl = 1591;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 1592;
        public static final int AppCompatTheme_toolbarStyle = 1593;
        public static final int AppCompatTheme_tooltipForegroundColor = 1594;
        public static final int AppCompatTheme_tooltipFrameBackground = 1595;
        public static final int AppCompatTheme_viewInflaterClass = 1596;
        public static final int AppCompatTheme_windowActionBar = 1597;
        public static final int AppCompatTheme_windowActionBarOverlay = 1598;
        public static final int AppCompatTheme_windowActionModeOverlay = 1599;
        public static final int AppCompatTheme_windowFixedHeightMajor = 1600;
        public static final int AppCompatTheme_windowFixedHeightMinor = 1601;
        public static final int AppCompatTheme_windowFixedWidthMajor = 1602;
        public static final int AppCompatTheme_windowFixedWidthMinor = 1603;
        public static final int AppCompatTheme_windowMinWidthMajor = 1604;
        public static final int AppCompatTheme_windowMinWidthMinor = 1605;
        public static final int AppCompatTheme_windowNoTitle = 1606;
        /**
         * BallPulseFooter takes 1607 to 1609, BezierRadarHeader 1610 to 1612 and ButtonBarLayout
         * 1613. Each reuses R2.attr suffixes under new numbers.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 1607;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 1608;
        public static final int BallPulseFooter_srlNormalColor = 1609;
        public static final int BezierRadarHeader_srlAccentColor = 1610;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 1611;
        public static final int BezierRadarHeader_srlPrimaryColor = 1612;
        public static final int ButtonBarLayout_allowStacking = 1613;
        /**
         * ClassicsFooter has 18 fields, 1614 to 1631, and ClassicsHeader has 22. They share 17
         * suffixes, so same-named fields are not a fixed distance apart. srlAccentColor is 1614
         * against 1632, 18 apart, while srlTextSizeTitle is 1631 against 1651, 20 apart.
         */
        public static final int ClassicsFooter_srlAccentColor = 1614;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 1615;
        public static final int ClassicsFooter_srlDrawableArrow = 1616;
        public static final int ClassicsFooter_srlDrawableArrowSize = 1617;
        public static final int ClassicsFooter_srlDrawableMarginRight = 1618;
        public static final int ClassicsFooter_srlDrawableProgress = 1619;
        public static final int ClassicsFooter_srlDrawableProgressSize = 1620;
        public static final int ClassicsFooter_srlDrawableSize = 1621;
        public static final int ClassicsFooter_srlFinishDuration = 1622;
        public static final int ClassicsFooter_srlPrimaryColor = 1623;
        public static final int ClassicsFooter_srlTextFailed = 1624;
        public static final int ClassicsFooter_srlTextFinish = 1625;
        public static final int ClassicsFooter_srlTextLoading = 1626;
        public static final int ClassicsFooter_srlTextNothing = 1627;
        public static final int ClassicsFooter_srlTextPulling = 1628;
        public static final int ClassicsFooter_srlTextRefreshing = 1629;
        public static final int ClassicsFooter_srlTextRelease = 1630;
        public static final int ClassicsFooter_srlTextSizeTitle = 1631;
        /**
         * ClassicsHeader takes 1632 to 1653. It adds srlEnableLastTime, srlTextSecondary,
         * srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate, and it has no srlTextNothing.
         */
        public static final int ClassicsHeader_srlAccentColor = 1632;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 1633;
        public static final int ClassicsHeader_srlDrawableArrow = 1634;
        public static final int ClassicsHeader_srlDrawableArrowSize = 1635;
        public static final int ClassicsHeader_srlDrawableMarginRight = 1636;
        public static final int ClassicsHeader_srlDrawableProgress = 1637;
        public static final int ClassicsHeader_srlDrawableProgressSize = 1638;
        public static final int ClassicsHeader_srlDrawableSize = 1639;
        public static final int ClassicsHeader_srlEnableLastTime = 1640;
        public static final int ClassicsHeader_srlFinishDuration = 1641;
        public static final int ClassicsHeader_srlPrimaryColor = 1642;
        public static final int ClassicsHeader_srlTextFailed = 1643;
        public static final int ClassicsHeader_srlTextFinish = 1644;
        public static final int ClassicsHeader_srlTextLoading = 1645;
        public static final int ClassicsHeader_srlTextPulling = 1646;
        public static final int ClassicsHeader_srlTextRefreshing = 1647;
        public static final int ClassicsHeader_srlTextRelease = 1648;
        public static final int ClassicsHeader_srlTextSecondary = 1649;
        public static final int ClassicsHeader_srlTextSizeTime = 1650;
        public static final int ClassicsHeader_srlTextSizeTitle = 1651;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 1652;
        public static final int ClassicsHeader_srlTextUpdate = 1653;
        /**
         * Plain alpha (1654) comes before android_alpha (1655) because 'l' sorts before 'n'.
         */
        public static final int ColorStateListItem_alpha = 1654;
        public static final int ColorStateListItem_android_alpha = 1655;
        public static final int ColorStateListItem_android_color = 1656;
        public static final int CompoundButton_android_button = 1657;
        public static final int CompoundButton_buttonCompat = 1658;
        public static final int CompoundButton_buttonTint = 1659;
        public static final int CompoundButton_buttonTintMode = 1660;
        /**
         * ConstraintLayout_Layout has 60 fields, 1661 to 1720. The constraint suffixes from
         * R2.attr reappear here with new values: layout_goneMarginTop is 237 in R2.attr, 1719 here
         * and 1802 under ConstraintSet_.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 1661;
        public static final int ConstraintLayout_Layout_android_maxWidth = 1662;
        public static final int ConstraintLayout_Layout_android_minHeight = 1663;
        public static final int ConstraintLayout_Layout_android_minWidth = 1664;
        public static final int ConstraintLayout_Layout_android_orientation = 1665;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 1666;
        public static final int ConstraintLayout_Layout_barrierDirection = 1667;
        public static final int ConstraintLayout_Layout_chainUseRtl = 1668;
        public static final int ConstraintLayout_Layout_constraintSet = 1669;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 1670;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 1671;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 1672;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 1673;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 1674;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 1675;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 1676;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 1677;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 1678;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 1679;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 1680;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 1681;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 1682;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 1683;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 1684;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 1685;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 1686;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 1687;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 1688;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 1689;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 1690;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 1691;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 1692;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 1693;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 1694;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 1695;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 1696;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 1697;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 1698;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 1699;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 1700;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 1701;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 1702;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 1703;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 1704;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 1705;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 1706;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 1707;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 1708;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 1709;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 1710;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 1711;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 1712;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 1713;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 1714;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 1715;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 1716;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 1717;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 1718;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 1719;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 1720;
        /**
         * The two placeholder fields take 1721 and 1722. Their suffix content matches
         * R2.attr.content (117), not R2.id.content.
         */
        public static final int ConstraintLayout_placeholder_content = 1721;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 1722;
        /**
         * ConstraintSet has 80 fields, 1723 to 1802. Its 27 android_ entries (1723 to 1749) come
         * first, including android_id at 1725. MenuGroup, MenuItem, ViewStubCompat and
         * AnimatedStateListDrawableItem each declare android_id too, with separate values.
         */
        public static final int ConstraintSet_android_alpha = 1723;
        public static final int ConstraintSet_android_elevation = 1724;
        public static final int ConstraintSet_android_id = 1725;
        public static final int ConstraintSet_android_layout_height = 1726;
        public static final int ConstraintSet_android_layout_marginBottom = 1727;
        public static final int ConstraintSet_android_layout_marginEnd = 1728;
        public static final int ConstraintSet_android_layout_marginLeft = 1729;
        public static final int ConstraintSet_android_layout_marginRight = 1730;
        public static final int ConstraintSet_android_layout_marginStart = 1731;
        public static final int ConstraintSet_android_layout_marginTop = 1732;
        public static final int ConstraintSet_android_layout_width = 1733;
        public static final int ConstraintSet_android_maxHeight = 1734;
        public static final int ConstraintSet_android_maxWidth = 1735;
        public static final int ConstraintSet_android_minHeight = 1736;
        public static final int ConstraintSet_android_minWidth = 1737;
        public static final int ConstraintSet_android_orientation = 1738;
        public static final int ConstraintSet_android_rotation = 1739;
        public static final int ConstraintSet_android_rotationX = 1740;
        public static final int ConstraintSet_android_rotationY = 1741;
        public static final int ConstraintSet_android_scaleX = 1742;
        public static final int ConstraintSet_android_scaleY = 1743;
        public static final int ConstraintSet_android_transformPivotX = 1744;
        public static final int ConstraintSet_android_transformPivotY = 1745;
        public static final int ConstraintSet_android_translationX = 1746;
        public static final int ConstraintSet_android_translationY = 1747;
        public static final int ConstraintSet_android_translationZ = 1748;
        public static final int ConstraintSet_android_visibility = 1749;
        /**
         * From barrierAllowsGoneWidgets on (1750 to 1802), ConstraintSet repeats the suffixes of
         * ConstraintLayout_Layout. The numbers differ, so a value from one group cannot be used to
         * reach the same suffix in the other.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 1750;
        public static final int ConstraintSet_barrierDirection = 1751;
        public static final int ConstraintSet_chainUseRtl = 1752;
        public static final int ConstraintSet_constraint_referenced_ids = 1753;
        public static final int ConstraintSet_layout_constrainedHeight = 1754;
        public static final int ConstraintSet_layout_constrainedWidth = 1755;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 1756;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 1757;
        public static final int ConstraintSet_layout_constraintBottom_creator = 1758;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 1759;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 1760;
        public static final int ConstraintSet_layout_constraintCircle = 1761;
        public static final int ConstraintSet_layout_constraintCircleAngle = 1762;
        public static final int ConstraintSet_layout_constraintCircleRadius = 1763;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 1764;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 1765;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 1766;
        public static final int ConstraintSet_layout_constraintGuide_begin = 1767;
        public static final int ConstraintSet_layout_constraintGuide_end = 1768;
        public static final int ConstraintSet_layout_constraintGuide_percent = 1769;
        public static final int ConstraintSet_layout_constraintHeight_default = 1770;
        public static final int ConstraintSet_layout_constraintHeight_max = 1771;
        public static final int ConstraintSet_layout_constraintHeight_min = 1772;
        public static final int ConstraintSet_layout_constraintHeight_percent = 1773;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 1774;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 1775;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 1776;
        public static final int ConstraintSet_layout_constraintLeft_creator = 1777;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 1778;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 1779;
        public static final int ConstraintSet_layout_constraintRight_creator = 1780;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 1781;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 1782;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 1783;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 1784;
        public static final int ConstraintSet_layout_constraintTop_creator = 1785;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 1786;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 1787;
        public static final int ConstraintSet_layout_constraintVertical_bias = 1788;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 1789;
        public static final int ConstraintSet_layout_constraintVertical_weight = 1790;
        public static final int ConstraintSet_layout_constraintWidth_default = 1791;
        public static final int ConstraintSet_layout_constraintWidth_max = 1792;
        public static final int ConstraintSet_layout_constraintWidth_min = 1793;
        public static final int ConstraintSet_layout_constraintWidth_percent = 1794;
        public static final int ConstraintSet_layout_editor_absoluteX = 1795;
        public static final int ConstraintSet_layout_editor_absoluteY = 1796;
        public static final int ConstraintSet_layout_goneMarginBottom = 1797;
        public static final int ConstraintSet_layout_goneMarginEnd = 1798;
        public static final int ConstraintSet_layout_goneMarginLeft = 1799;
        public static final int ConstraintSet_layout_goneMarginRight = 1800;
        public static final int ConstraintSet_layout_goneMarginStart = 1801;
        public static final int ConstraintSet_layout_goneMarginTop = 1802;
        /**
         * The CoordinatorLayout_Layout_ fields are listed above keylines and statusBarBackground
         * because 'L' sorts before 'k'. By value they come after them: keylines is 1803,
         * statusBarBackground is 1804, and the Layout_ fields are 1805 to 1811.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 1805;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1806;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 1807;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1808;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 1809;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 1810;
        public static final int CoordinatorLayout_Layout_layout_keyline = 1811;
        public static final int CoordinatorLayout_keylines = 1803;
        public static final int CoordinatorLayout_statusBarBackground = 1804;
        public static final int DrawerArrowToggle_arrowHeadLength = 1812;
        public static final int DrawerArrowToggle_arrowShaftLength = 1813;
        public static final int DrawerArrowToggle_barLength = 1814;
        public static final int DrawerArrowToggle_color = 1815;
        public static final int DrawerArrowToggle_drawableSize = 1816;
        public static final int DrawerArrowToggle_gapBetweenBars = 1817;
        public static final int DrawerArrowToggle_spinBars = 1818;
        public static final int DrawerArrowToggle_thickness = 1819;
        /**
         * FontFamilyFont (1826 to 1835) is listed before FontFamily_ but numbered after it.
         * FontFamily_ holds 1820 to 1825. DrawerArrowToggle precedes both at 1812 to 1819.
         */
        public static final int FontFamilyFont_android_font = 1826;
        public static final int FontFamilyFont_android_fontStyle = 1827;
        public static final int FontFamilyFont_android_fontVariationSettings = 1828;
        public static final int FontFamilyFont_android_fontWeight = 1829;
        public static final int FontFamilyFont_android_ttcIndex = 1830;
        public static final int FontFamilyFont_font = 1831;
        public static final int FontFamilyFont_fontStyle = 1832;
        public static final int FontFamilyFont_fontVariationSettings = 1833;
        public static final int FontFamilyFont_fontWeight = 1834;
        public static final int FontFamilyFont_ttcIndex = 1835;
        public static final int FontFamily_fontProviderAuthority = 1820;
        public static final int FontFamily_fontProviderCerts = 1821;
        public static final int FontFamily_fontProviderFetchStrategy = 1822;
        public static final int FontFamily_fontProviderFetchTimeout = 1823;
        public static final int FontFamily_fontProviderPackage = 1824;
        public static final int FontFamily_fontProviderQuery = 1825;
        /**
         * GradientColorItem is listed before GradientColor_ but numbered after it. GradientColor_
         * holds 1836 to 1847 and the Item fields hold 1848 and 1849.
         */
        public static final int GradientColorItem_android_color = 1848;
        public static final int GradientColorItem_android_offset = 1849;
        public static final int GradientColor_android_centerColor = 1836;
        public static final int GradientColor_android_centerX = 1837;
        public static final int GradientColor_android_centerY = 1838;
        public static final int GradientColor_android_endColor = 1839;
        public static final int GradientColor_android_endX = 1840;
        public static final int GradientColor_android_endY = 1841;
        public static final int GradientColor_android_gradientRadius = 1842;
        public static final int GradientColor_android_startColor = 1843;
        public static final int GradientColor_android_startX = 1844;
        public static final int GradientColor_android_startY = 1845;
        public static final int GradientColor_android_tileMode = 1846;
        public static final int GradientColor_android_type = 1847;
        /**
         * This single field is 1850, between GradientColorItem's 1849 and LinearLayoutCompat's
         * first value, 1851.
         */
        public static final int LinearConstraintLayout_android_orientation = 1850;
        /**
         * As with CoordinatorLayout, the Layout_ fields are listed first but hold the group's top
         * values, 1860 to 1863. The LinearLayoutCompat_ fields below them take 1851 to 1859.
         * ListPopupWindow then follows at 1864 and 1865.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 1860;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 1861;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 1862;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 1863;
        public static final int LinearLayoutCompat_android_baselineAligned = 1851;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 1852;
        public static final int LinearLayoutCompat_android_gravity = 1853;
        public static final int LinearLayoutCompat_android_orientation = 1854;
        public static final int LinearLayoutCompat_android_weightSum = 1855;
        public static final int LinearLayoutCompat_divider = 1856;
        public static final int LinearLayoutCompat_dividerPadding = 1857;
        public static final int LinearLayoutCompat_measureWithLargestChild = 1858;
        public static final int LinearLayoutCompat_showDividers = 1859;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 1864;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 1865;
        /**
         * MenuGroup has six android_ fields, 1866 to 1871. MenuItem continues at 1872 to 1894 and
         * MenuView at 1895 to 1903.
         */
        public static final int MenuGroup_android_checkableBehavior = 1866;
        public static final int MenuGroup_android_enabled = 1867;
        public static final int MenuGroup_android_id = 1868;
        public static final int MenuGroup_android_menuCategory = 1869;
        public static final int MenuGroup_android_orderInCategory = 1870;
        public static final int MenuGroup_android_visible = 1871;
        /**
         * MenuItem's non-android suffixes sort before its android_ ones only where their letters
         * say so: actionLayout through alphabeticModifiers (1872 to 1875) come ahead of
         * android_alphabeticShortcut (1876).
         */
        public static final int MenuItem_actionLayout = 1872;
        public static final int MenuItem_actionProviderClass = 1873;
        public static final int MenuItem_actionViewClass = 1874;
        public static final int MenuItem_alphabeticModifiers = 1875;
        public static final int MenuItem_android_alphabeticShortcut = 1876;
        public static final int MenuItem_android_checkable = 1877;
        public static final int MenuItem_android_checked = 1878;
        public static final int MenuItem_android_enabled = 1879;
        public static final int MenuItem_android_icon = 1880;
        public static final int MenuItem_android_id = 1881;
        public static final int MenuItem_android_menuCategory = 1882;
        public static final int MenuItem_android_numericShortcut = 1883;
        public static final int MenuItem_android_onClick = 1884;
        public static final int MenuItem_android_orderInCategory = 1885;
        public static final int MenuItem_android_title = 1886;
        public static final int MenuItem_android_titleCondensed = 1887;
        public static final int MenuItem_android_visible = 1888;
        public static final int MenuItem_contentDescription = 1889;
        public static final int MenuItem_iconTint = 1890;
        public static final int MenuItem_iconTintMode = 1891;
        public static final int MenuItem_numericModifiers = 1892;
        public static final int MenuItem_showAsAction = 1893;
        public static final int MenuItem_tooltipText = 1894;
        public static final int MenuView_android_headerBackground = 1895;
        public static final int MenuView_android_horizontalDivider = 1896;
        public static final int MenuView_android_itemBackground = 1897;
        public static final int MenuView_android_itemIconDisabledAlpha = 1898;
        public static final int MenuView_android_itemTextAppearance = 1899;
        public static final int MenuView_android_verticalDivider = 1900;
        public static final int MenuView_android_windowAnimationStyle = 1901;
        public static final int MenuView_preserveIconSpacing = 1902;
        public static final int MenuView_subMenuArrow = 1903;
        /**
         * This field is listed above PopupWindow_ but holds 1907, after PopupWindow_'s 1904 to
         * 1906. RecycleListView then follows at 1908 and 1909.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 1907;
        public static final int PopupWindow_android_popupAnimationStyle = 1904;
        public static final int PopupWindow_android_popupBackground = 1905;
        public static final int PopupWindow_overlapAnchor = 1906;
        public static final int RecycleListView_paddingBottomNoButtons = 1908;
        public static final int RecycleListView_paddingTopNoTitle = 1909;
        /**
         * SearchView has 17 fields, 1910 to 1926. Its android_focusable (1910) is a separate value
         * from View_android_focusable (2048).
         */
        public static final int SearchView_android_focusable = 1910;
        public static final int SearchView_android_imeOptions = 1911;
        public static final int SearchView_android_inputType = 1912;
        public static final int SearchView_android_maxWidth = 1913;
        public static final int SearchView_closeIcon = 1914;
        public static final int SearchView_commitIcon = 1915;
        public static final int SearchView_defaultQueryHint = 1916;
        public static final int SearchView_goIcon = 1917;
        public static final int SearchView_iconifiedByDefault = 1918;
        public static final int SearchView_layout = 1919;
        public static final int SearchView_queryBackground = 1920;
        public static final int SearchView_queryHint = 1921;
        public static final int SearchView_searchHintIcon = 1922;
        public static final int SearchView_searchIcon = 1923;
        public static final int SearchView_submitBackground = 1924;
        public static final int SearchView_suggestionRowLayout = 1925;
        public static final int SearchView_voiceIcon = 1926;
        /**
         * Listed first but numbered last in this group: the two Layout_ fields hold 1964 and 1965.
         * The other SmartRefreshLayout_ fields below them take 1927 to 1963.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 1964;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 1965;
        /**
         * The two android_ fields (1927, 1928) come before the srl fields because 'a' sorts before
         * 's'. The srl fields run 1929 to 1963.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 1927;
        public static final int SmartRefreshLayout_android_clipToPadding = 1928;
        public static final int SmartRefreshLayout_srlAccentColor = 1929;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 1930;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 1931;
        public static final int SmartRefreshLayout_srlDragRate = 1932;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 1933;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 1934;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 1935;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 1936;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 1937;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 1938;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 1939;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 1940;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 1941;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 1942;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 1943;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 1944;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 1945;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 1946;
        public static final int SmartRefreshLayout_srlEnableRefresh = 1947;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 1948;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 1949;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 1950;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 1951;
        public static final int SmartRefreshLayout_srlFooterHeight = 1952;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 1953;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 1954;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 1955;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 1956;
        public static final int SmartRefreshLayout_srlHeaderHeight = 1957;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 1958;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 1959;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 1960;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 1961;
        public static final int SmartRefreshLayout_srlPrimaryColor = 1962;
        public static final int SmartRefreshLayout_srlReboundDuration = 1963;
        /**
         * Spinner takes 1966 to 1970, with android_ names first and popupTheme last.
         */
        public static final int Spinner_android_dropDownWidth = 1966;
        public static final int Spinner_android_entries = 1967;
        public static final int Spinner_android_popupBackground = 1968;
        public static final int Spinner_android_prompt = 1969;
        public static final int Spinner_popupTheme = 1970;
        /**
         * StateListDrawableItem is listed before StateListDrawable_ but holds 1977, after
         * StateListDrawable_'s 1971 to 1976.
         */
        public static final int StateListDrawableItem_android_drawable = 1977;
        public static final int StateListDrawable_android_constantSize = 1971;
        public static final int StateListDrawable_android_dither = 1972;
        public static final int StateListDrawable_android_enterFadeDuration = 1973;
        public static final int StateListDrawable_android_exitFadeDuration = 1974;
        public static final int StateListDrawable_android_variablePadding = 1975;
        public static final int StateListDrawable_android_visible = 1976;
        /**
         * SwitchCompat has 14 fields, 1978 to 1991. android_thumb (1980) is a separate entry from
         * thumbTextPadding, thumbTint and thumbTintMode at 1986 to 1988.
         */
        public static final int SwitchCompat_android_textOff = 1978;
        public static final int SwitchCompat_android_textOn = 1979;
        public static final int SwitchCompat_android_thumb = 1980;
        public static final int SwitchCompat_showText = 1981;
        public static final int SwitchCompat_splitTrack = 1982;
        public static final int SwitchCompat_switchMinWidth = 1983;
        public static final int SwitchCompat_switchPadding = 1984;
        public static final int SwitchCompat_switchTextAppearance = 1985;
        public static final int SwitchCompat_thumbTextPadding = 1986;
        public static final int SwitchCompat_thumbTint = 1987;
        public static final int SwitchCompat_thumbTintMode = 1988;
        public static final int SwitchCompat_track = 1989;
        public static final int SwitchCompat_trackTint = 1990;
        public static final int SwitchCompat_trackTintMode = 1991;
        /**
         * TextAppearance takes 1992 to 2007: twelve android_ fields and then four more.
         * android_fontFamily (1992) and fontFamily (2004) are distinct fields. R2.style's
         * TextAppearance_ names share only the prefix.
         */
        public static final int TextAppearance_android_fontFamily = 1992;
        public static final int TextAppearance_android_shadowColor = 1993;
        public static final int TextAppearance_android_shadowDx = 1994;
        public static final int TextAppearance_android_shadowDy = 1995;
        public static final int TextAppearance_android_shadowRadius = 1996;
        public static final int TextAppearance_android_textColor = 1997;
        public static final int TextAppearance_android_textColorHint = 1998;
        public static final int TextAppearance_android_textColorLink = 1999;
        public static final int TextAppearance_android_textFontWeight = 2000;
        public static final int TextAppearance_android_textSize = 2001;
        public static final int TextAppearance_android_textStyle = 2002;
        public static final int TextAppearance_android_typeface = 2003;
        public static final int TextAppearance_fontFamily = 2004;
        public static final int TextAppearance_fontVariationSettings = 2005;
        public static final int TextAppearance_textAllCaps = 2006;
        public static final int TextAppearance_textLocale = 2007;
        /**
         * Toolbar has 30 fields, 2008 to 2037. titleMargin (2030) precedes titleMarginBottom
         * through titleMarginTop (2031 to 2034), and titleMargins comes after them at 2035 because
         * 's' sorts after 'T'.
         */
        public static final int Toolbar_android_gravity = 2008;
        public static final int Toolbar_android_minHeight = 2009;
        public static final int Toolbar_buttonGravity = 2010;
        public static final int Toolbar_collapseContentDescription = 2011;
        public static final int Toolbar_collapseIcon = 2012;
        public static final int Toolbar_contentInsetEnd = 2013;
        public static final int Toolbar_contentInsetEndWithActions = 2014;
        public static final int Toolbar_contentInsetLeft = 2015;
        public static final int Toolbar_contentInsetRight = 2016;
        public static final int Toolbar_contentInsetStart = 2017;
        public static final int Toolbar_contentInsetStartWithNavigation = 2018;
        public static final int Toolbar_logo = 2019;
        public static final int Toolbar_logoDescription = 2020;
        public static final int Toolbar_maxButtonHeight = 2021;
        public static final int Toolbar_menu = 2022;
        public static final int Toolbar_navigationContentDescription = 2023;
        public static final int Toolbar_navigationIcon = 2024;
        public static final int Toolbar_popupTheme = 2025;
        public static final int Toolbar_subtitle = 2026;
        public static final int Toolbar_subtitleTextAppearance = 2027;
        public static final int Toolbar_subtitleTextColor = 2028;
        public static final int Toolbar_title = 2029;
        public static final int Toolbar_titleMargin = 2030;
        public static final int Toolbar_titleMarginBottom = 2031;
        public static final int Toolbar_titleMarginEnd = 2032;
        public static final int Toolbar_titleMarginStart = 2033;
        public static final int Toolbar_titleMarginTop = 2034;
        public static final int Toolbar_titleMargins = 2035;
        public static final int Toolbar_titleTextAppearance = 2036;
        public static final int Toolbar_titleTextColor = 2037;
        /**
         * TwoLevelHeader takes 2038 to 2047. Its srlEnableRefresh (2039) is separate from
         * SmartRefreshLayout_srlEnableRefresh (1947) and from R2.attr.srlEnableRefresh (334).
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 2038;
        public static final int TwoLevelHeader_srlEnableRefresh = 2039;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 2040;
        public static final int TwoLevelHeader_srlFloorDuration = 2041;
        public static final int TwoLevelHeader_srlFloorRage = 2042;
        public static final int TwoLevelHeader_srlFloorRate = 2043;
        public static final int TwoLevelHeader_srlMaxRage = 2044;
        public static final int TwoLevelHeader_srlMaxRate = 2045;
        public static final int TwoLevelHeader_srlRefreshRage = 2046;
        public static final int TwoLevelHeader_srlRefreshRate = 2047;
        /**
         * ViewBackgroundHelper (2053 to 2055) and ViewStubCompat (2056 to 2058) are listed before
         * View_ but numbered after it. ViewStubCompat_android_layout, at 2058, is the highest
         * value in R2.
         */
        public static final int ViewBackgroundHelper_android_background = 2053;
        public static final int ViewBackgroundHelper_backgroundTint = 2054;
        public static final int ViewBackgroundHelper_backgroundTintMode = 2055;
        public static final int ViewStubCompat_android_id = 2056;
        public static final int ViewStubCompat_android_inflatedId = 2057;
        public static final int ViewStubCompat_android_layout = 2058;
        /**
         * The View_ fields take 2048 to 2052. View_theme (2052) ends the listing even though three
         * larger values appear above it.
         */
        public static final int View_android_focusable = 2048;
        public static final int View_android_theme = 2049;
        public static final int View_paddingEnd = 2050;
        public static final int View_paddingStart = 2051;
        public static final int View_theme = 2052;
    }
}
