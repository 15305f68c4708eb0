package com.ixvavia.library;

/**
 * Every field here is a public static final int set from a literal, so it is a compile-time
 * constant. Any class that reads one gets the number copied into its own bytecode. Changing a
 * value here has no effect on such a class until that class is recompiled too.
 */
public final class R2 {
    /**
     * All members are static constants, so nothing here needs an instance. Because they are
     * constant expressions, they can be used as annotation arguments and as switch case labels.
     * Within the file, no value repeats. Two equal values would make any switch that lists both
     * fail to compile.
     */
    public static final class styleable {
        /**
         * Declaration order follows the field names, not the values. Within one prefix group,
         * values rise by exactly one per field in that name order. This group runs from 5588
         * (flow_verticalBias) to 5643 (layout_optimizationLevel), which is 56 fields. Inserting a
         * name in the middle shifts every later value in the run.
         */
        public static final int ConstraintLayout_Layout_flow_verticalBias = 5588;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5589;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5590;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5591;
        public static final int ConstraintLayout_Layout_layoutDescription = 5592;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5593;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5594;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5595;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5596;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5597;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5598;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5599;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5600;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5601;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5602;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5603;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5604;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5605;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5606;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5607;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5608;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5609;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5610;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5611;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5612;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5613;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5614;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5615;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5616;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5617;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5618;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5619;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5620;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5621;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5622;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5623;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 5624;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5625;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5626;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5627;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5628;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5629;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5630;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5631;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5632;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5633;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5634;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5635;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5636;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5637;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5638;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5639;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5640;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5641;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5642;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5643;
        /**
         * The placeholder entries continue the same run straight after the Layout group. They take
         * 5644 and 5645, leaving no gap before ConstraintSet starts at 5646.
         */
        public static final int ConstraintLayout_placeholder_content = 5644;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5645;
        /**
         * The ConstraintSet group covers 5646 to 5756, 111 consecutive values. Many names repeat
         * ones in the Constraint group further down, but the numbers differ. Code must not treat a
         * ConstraintSet value and the Constraint value of the same name as interchangeable.
         */
        public static final int ConstraintSet_android_alpha = 5646;
        public static final int ConstraintSet_android_elevation = 5647;
        public static final int ConstraintSet_android_id = 5648;
        public static final int ConstraintSet_android_layout_height = 5649;
        public static final int ConstraintSet_android_layout_marginBottom = 5650;
        public static final int ConstraintSet_android_layout_marginEnd = 5651;
        public static final int ConstraintSet_android_layout_marginLeft = 5652;
        public static final int ConstraintSet_android_layout_marginRight = 5653;
        public static final int ConstraintSet_android_layout_marginStart = 5654;
        public static final int ConstraintSet_android_layout_marginTop = 5655;
        public static final int ConstraintSet_android_layout_width = 5656;
        public static final int ConstraintSet_android_maxHeight = 5657;
        public static final int ConstraintSet_android_maxWidth = 5658;
        public static final int ConstraintSet_android_minHeight = 5659;
        public static final int ConstraintSet_android_minWidth = 5660;
        public static final int ConstraintSet_android_orientation = 5661;
        /**
         * pivotX and pivotY appear in this group but not in the Constraint group. Because of that,
         * each ConstraintSet value after this point is two further ahead of its Constraint twin.
         * For example, android_visibility is 5674 here and 5471 there, a gap of 203, while
         * android_alpha differs by only 201 (5646 against 5445).
         */
        public static final int ConstraintSet_android_pivotX = 5662;
        public static final int ConstraintSet_android_pivotY = 5663;
        public static final int ConstraintSet_android_rotation = 5664;
        public static final int ConstraintSet_android_rotationX = 5665;
        public static final int ConstraintSet_android_rotationY = 5666;
        public static final int ConstraintSet_android_scaleX = 5667;
        public static final int ConstraintSet_android_scaleY = 5668;
        public static final int ConstraintSet_android_transformPivotX = 5669;
        public static final int ConstraintSet_android_transformPivotY = 5670;
        public static final int ConstraintSet_android_translationX = 5671;
        public static final int ConstraintSet_android_translationY = 5672;
        public static final int ConstraintSet_android_translationZ = 5673;
        public static final int ConstraintSet_android_visibility = 5674;
        public static final int ConstraintSet_animate_relativeTo = 5675;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5676;
        public static final int ConstraintSet_barrierDirection = 5677;
        public static final int ConstraintSet_barrierMargin = 5678;
        public static final int ConstraintSet_chainUseRtl = 5679;
        public static final int ConstraintSet_constraint_referenced_ids = 5680;
        /**
         * deriveConstraintsFrom has no twin in the Constraint group, which pushes the gap up by
         * one more. drawPath is 5682 here and 5478 in Constraint, a difference of 204. So no
         * single fixed offset converts between the two groups; each value has to be read from its
         * own field.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 5681;
        public static final int ConstraintSet_drawPath = 5682;
        public static final int ConstraintSet_flow_firstHorizontalBias = 5683;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 5684;
        public static final int ConstraintSet_flow_firstVerticalBias = 5685;
        public static final int ConstraintSet_flow_firstVerticalStyle = 5686;
        public static final int ConstraintSet_flow_horizontalAlign = 5687;
        public static final int ConstraintSet_flow_horizontalBias = 5688;
        public static final int ConstraintSet_flow_horizontalGap = 5689;
        public static final int ConstraintSet_flow_horizontalStyle = 5690;
        public static final int ConstraintSet_flow_lastHorizontalBias = 5691;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 5692;
        public static final int ConstraintSet_flow_lastVerticalBias = 5693;
        public static final int ConstraintSet_flow_lastVerticalStyle = 5694;
        public static final int ConstraintSet_flow_maxElementsWrap = 5695;
        public static final int ConstraintSet_flow_verticalAlign = 5696;
        public static final int ConstraintSet_flow_verticalBias = 5697;
        public static final int ConstraintSet_flow_verticalGap = 5698;
        public static final int ConstraintSet_flow_verticalStyle = 5699;
        public static final int ConstraintSet_flow_wrapMode = 5700;
        public static final int ConstraintSet_layout_constrainedHeight = 5701;
        public static final int ConstraintSet_layout_constrainedWidth = 5702;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 5703;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5704;
        public static final int ConstraintSet_layout_constraintBottom_creator = 5705;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5706;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5707;
        public static final int ConstraintSet_layout_constraintCircle = 5708;
        public static final int ConstraintSet_layout_constraintCircleAngle = 5709;
        public static final int ConstraintSet_layout_constraintCircleRadius = 5710;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 5711;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5712;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5713;
        public static final int ConstraintSet_layout_constraintGuide_begin = 5714;
        public static final int ConstraintSet_layout_constraintGuide_end = 5715;
        public static final int ConstraintSet_layout_constraintGuide_percent = 5716;
        public static final int ConstraintSet_layout_constraintHeight_default = 5717;
        public static final int ConstraintSet_layout_constraintHeight_max = 5718;
        public static final int ConstraintSet_layout_constraintHeight_min = 5719;
        public static final int ConstraintSet_layout_constraintHeight_percent = 5720;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 5721;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5722;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 5723;
        public static final int ConstraintSet_layout_constraintLeft_creator = 5724;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5725;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5726;
        public static final int ConstraintSet_layout_constraintRight_creator = 5727;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5728;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 5729;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 5730;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 5731;
        public static final int ConstraintSet_layout_constraintTag = 5732;
        public static final int ConstraintSet_layout_constraintTop_creator = 5733;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5734;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 5735;
        public static final int ConstraintSet_layout_constraintVertical_bias = 5736;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5737;
        public static final int ConstraintSet_layout_constraintVertical_weight = 5738;
        public static final int ConstraintSet_layout_constraintWidth_default = 5739;
        public static final int ConstraintSet_layout_constraintWidth_max = 5740;
        public static final int ConstraintSet_layout_constraintWidth_min = 5741;
        public static final int ConstraintSet_layout_constraintWidth_percent = 5742;
        public static final int ConstraintSet_layout_editor_absoluteX = 5743;
        public static final int ConstraintSet_layout_editor_absoluteY = 5744;
        public static final int ConstraintSet_layout_goneMarginBottom = 5745;
        public static final int ConstraintSet_layout_goneMarginEnd = 5746;
        public static final int ConstraintSet_layout_goneMarginLeft = 5747;
        public static final int ConstraintSet_layout_goneMarginRight = 5748;
        public static final int ConstraintSet_layout_goneMarginStart = 5749;
        public static final int ConstraintSet_layout_goneMarginTop = 5750;
        public static final int ConstraintSet_motionProgress = 5751;
        public static final int ConstraintSet_motionStagger = 5752;
        public static final int ConstraintSet_pathMotionArc = 5753;
        public static final int ConstraintSet_pivotAnchor = 5754;
        public static final int ConstraintSet_transitionEasing = 5755;
        public static final int ConstraintSet_transitionPathRotate = 5756;
        /**
         * The Constraint group sits after ConstraintSet in the file even though its values are
         * lower (5445 onward). That is because names are ordered by character code, and 'S' sorts
         * before '_'. Sorting or moving fields by value would break the name order the rest of the
         * file keeps. Moving them does not change any value, but adding or removing a field in a
         * run changes the numbers of every later field in that run.
         */
        public static final int Constraint_android_alpha = 5445;
        public static final int Constraint_android_elevation = 5446;
        public static final int Constraint_android_id = 5447;
        public static final int Constraint_android_layout_height = 5448;
        public static final int Constraint_android_layout_marginBottom = 5449;
        public static final int Constraint_android_layout_marginEnd = 5450;
        public static final int Constraint_android_layout_marginLeft = 5451;
        public static final int Constraint_android_layout_marginRight = 5452;
        public static final int Constraint_android_layout_marginStart = 5453;
        public static final int Constraint_android_layout_marginTop = 5454;
        public static final int Constraint_android_layout_width = 5455;
        public static final int Constraint_android_maxHeight = 5456;
        public static final int Constraint_android_maxWidth = 5457;
        public static final int Constraint_android_minHeight = 5458;
        public static final int Constraint_android_minWidth = 5459;
        public static final int Constraint_android_orientation = 5460;
        /**
         * android_rotation directly follows android_orientation here, at 5461 after 5460. The
         * pivot entries that ConstraintSet places at this point are absent from this group, so the
         * run stays unbroken.
         */
        public static final int Constraint_android_rotation = 5461;
        public static final int Constraint_android_rotationX = 5462;
        public static final int Constraint_android_rotationY = 5463;
        public static final int Constraint_android_scaleX = 5464;
        public static final int Constraint_android_scaleY = 5465;
        public static final int Constraint_android_transformPivotX = 5466;
        public static final int Constraint_android_transformPivotY = 5467;
        public static final int Constraint_android_translationX = 5468;
        public static final int Constraint_android_translationY = 5469;
        public static final int Constraint_android_translationZ = 5470;
        public static final int Constraint_android_visibility = 5471;
        public static final int Constraint_animate_relativeTo = 5472;
        public static final int Constraint_barrierAllowsGoneWidgets = 5473;
        public static final int Constraint_barrierDirection = 5474;
        public static final int Constraint_barrierMargin = 5475;
        public static final int Constraint_chainUseRtl = 5476;
        public static final int Constraint_constraint_referenced_ids = 5477;
        /**
         * drawPath here is 5478, right after constraint_referenced_ids at 5477. The ConstraintSet
         * copy sits one step later in its own run because deriveConstraintsFrom comes between the
         * two names there.
         */
        public static final int Constraint_drawPath = 5478;
        public static final int Constraint_flow_firstHorizontalBias = 5479;
        public static final int Constraint_flow_firstHorizontalStyle = 5480;
        public static final int Constraint_flow_firstVerticalBias = 5481;
        public static final int Constraint_flow_firstVerticalStyle = 5482;
        public static final int Constraint_flow_horizontalAlign = 5483;
        public static final int Constraint_flow_horizontalBias = 5484;
        public static final int Constraint_flow_horizontalGap = 5485;
        public static final int Constraint_flow_horizontalStyle = 5486;
        public static final int Constraint_flow_lastHorizontalBias = 5487;
        public static final int Constraint_flow_lastHorizontalStyle = 5488;
        public static final int Constraint_flow_lastVerticalBias = 5489;
        public static final int Constraint_flow_lastVerticalStyle = 5490;
        public static final int Constraint_flow_maxElementsWrap = 5491;
        public static final int Constraint_flow_verticalAlign = 5492;
        public static final int Constraint_flow_verticalBias = 5493;
        public static final int Constraint_flow_verticalGap = 5494;
        public static final int Constraint_flow_verticalStyle = 5495;
        public static final int Constraint_flow_wrapMode = 5496;
        /**
         * The layout_ entries continue the same run without a break. layout_constrainedHeight is
         * 5497, one after flow_wrapMode at 5496. The order stays alphabetical by name, so flow_
         * names come before layout_ names.
         */
        public static final int Constraint_layout_constrainedHeight = 5497;
        public static final int Constraint_layout_constrainedWidth = 5498;
        public static final int Constraint_layout_constraintBaseline_creator = 5499;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 5500;
        public static final int Constraint_layout_constraintBottom_creator = 5501;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 5502;
        public static final int Constraint_layout_constraintBottom_toTopOf = 5503;
        public static final int Constraint_layout_constraintCircle = 5504;
        /**
         * layout_constraintCircleAngle is the highest Constraint value in this file, at 5505.
         * Counting from android_alpha at 5445, that makes 61 consecutive values.
         */
        public static final int Constraint_layout_constraintCircleAngle = 5505;
    }
}
