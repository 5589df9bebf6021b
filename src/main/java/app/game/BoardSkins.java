/*
 * Defines sixteen shared board looks and picks one of them from the skin id held in the inherited
 * index field. Each look is a SkinStyle whose fields name the drawables for the backgrounds,
 * boxes, cells, separator, overlays and every chip state. The static initializer builds every
 * constant once, when the class loads. Ten of them are filled in field by field, and six come from
 * two factory methods that return a fresh SkinStyle, which some callers then partly overwrite.
 * getStyle maps a drawable id to its constant and returns that same shared object, so a change
 * made to a returned style is seen by every later caller.
 */
package app.game;

import elmelio.narde.R;
import elmelio.ui.zalnovio.Skin;
import elmelio.ui.zalnovio.SkinStyle;

/**
 * Extends Skin, whose index field is compared against drawable ids to choose a style; the sixteen
 * constants are reached through getStyle.
 */
public final class BoardSkins extends Skin {
	/**
	 * Each constant is assigned exactly once in the static block, as Java requires for a static
	 * final field. A new skin needs a field here, an assignment there and a case in getStyle
	 * before it can be reached.
	 */
	public static final SkinStyle PINK_SKIN;
	public static final SkinStyle BLUE_SKIN;
	public static final SkinStyle GREEN_SKIN;
	public static final SkinStyle GRAY_SKIN;
	public static final SkinStyle WOOD_SKIN;
	public static final SkinStyle LIGHT_WOOD_SKIN;
	public static final SkinStyle LIGHT_WOOD_2_SKIN;
	public static final SkinStyle PUMPKIN_SKIN;
	public static final SkinStyle MERMAID_SKIN;
	public static final SkinStyle BLUE_MARBLE_SKIN;
	public static final SkinStyle LIGHT_WOOD_FULL_SKIN;
	public static final SkinStyle DARK_WOOD_FULL_SKIN;
	public static final SkinStyle BROWN_WOOD_FULL_SKIN;
	public static final SkinStyle BAHAMAS_SKIN;
	public static final SkinStyle BOARD_4_SKIN;
	public static final SkinStyle BOARD_5_SKIN;

	public BoardSkins() {
		// 0 is not a valid Android resource id, so a fresh instance matches no case and getStyle
		// returns PINK_SKIN until index holds one of the ids below.
		index = 0;
	}

	// Unknown skin ids fall back to the pink skin.
	@Override
	public final SkinStyle getStyle() {
		// Case labels must be compile-time constants, so this switch relies on the R.drawable ids
		// being final. Each case returns one of the sixteen constants, each constant has exactly
		// one case, and the object returned is the shared constant, not a copy.
		switch (index) {
			case R.drawable.skin_red_2:
			default:
				return PINK_SKIN;
			case R.drawable.skin_blue_2:
				return BLUE_SKIN;
			case R.drawable.skin_green_2:
				return GREEN_SKIN;
			case R.drawable.skin_gray_2:
				return GRAY_SKIN;
			case R.drawable.skin_wood:
				return WOOD_SKIN;
			case R.drawable.skin_lwood:
				return LIGHT_WOOD_SKIN;
			case R.drawable.skin_lwood_2:
				return LIGHT_WOOD_2_SKIN;
			// The pumpkin skin is keyed by h_2, the same drawable it uses as its left background.
			case R.drawable.h_2:
				return PUMPKIN_SKIN;
			case R.drawable.skin_mermaid:
				return MERMAID_SKIN;
			case R.drawable.skin_bmarble:
				return BLUE_MARBLE_SKIN;
			case R.drawable.skin_lwood_full:
				return LIGHT_WOOD_FULL_SKIN;
			case R.drawable.skin_dwood_full:
				return DARK_WOOD_FULL_SKIN;
			case R.drawable.skin_brown_wood_full:
				return BROWN_WOOD_FULL_SKIN;
			// These two ids are also the boardImage values of BOARD_4_SKIN and BOARD_5_SKIN.
			case R.drawable.board_new_4_2:
				return BOARD_4_SKIN;
			case R.drawable.board_new_5_2:
				return BOARD_5_SKIN;
			case R.drawable.skin_bahamas:
				return BAHAMAS_SKIN;
		}
	}

	/**
	 * Builds a new SkinStyle on every call, so each caller in the static block can overwrite
	 * fields of its own copy without touching LIGHT_WOOD_FULL_SKIN or the other copies. Unlike
	 * createWoodenSkin, it also sets the ornaments, hasBoardImage and boardImage.
	 */
	public static SkinStyle createLightWoodBoardSkin() {
		SkinStyle style = new SkinStyle();
		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		style.blackLightedChip = R.drawable.figure_marmur_black_lighted;

		style.leftBackground = R.drawable.bg_lwood;
		style.rightBackground = R.drawable.bg_lwood;

		style.leftOrnament = R.drawable.ornament_sun;
		style.rightOrnament = R.drawable.ornament_sun;

		style.separator = R.drawable.separator_transparent_6;

		style.leftBox = R.drawable.box_lwooden_bordered_new_4;
		style.rightBox = R.drawable.box_lwooden_bordered_new_4;


		style.leftSideOverlay = R.drawable.side_side_overlay_new;
		style.rightSideOverlay = R.drawable.side_side_overlay_new;

		// Light and dark cells in each row share one drawable, so neighbouring points look alike;
		// only the top and bottom rows differ.
		style.topLightCell = R.drawable.cell_lbrown_top_5_3;
		style.topDarkCell = R.drawable.cell_lbrown_top_5_3;
		style.bottomDarkCell = R.drawable.cell_lbrown_bottom_5_3;
		style.bottomLightCell = R.drawable.cell_lbrown_bottom_5_3;

		// Normal and active chips are plastic, while the lighted and flat chips set around them
		// stay marble.
		style.whiteChip = R.drawable.ch_plastic_white;
		style.whiteActiveChip = R.drawable.ch_plastic_white_active;
		style.blackChip = R.drawable.ch_plastic_black;
		style.blackActiveChip = R.drawable.ch_plastic_black_active;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_black_flat;

		// Gadget chips point at a transparent drawable instead of a marble gadget image.
		style.whiteGadgetChip = R.drawable.transparent;
		style.blackGadgetChip = R.drawable.transparent;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		// Every skin built from this factory inherits this flag along with boardImage; three of
		// the four derived skins replace only boardImage.
		style.hasBoardImage = true;

		style.topActiveCell = R.drawable.cell_top_box_active;
		style.bottomActiveCell = R.drawable.cell_bottom_box_active;

		style.boardImage = R.drawable.board_new_2_2;

		return style;
	}

	/**
	 * Also builds a fresh object on each call. It leaves the ornaments, boardImage and
	 * hasBoardImage as a new SkinStyle has them, and DARK_WOOD_FULL_SKIN sets the latter two on
	 * its own copy.
	 */
	public static SkinStyle createWoodenSkin() {
		SkinStyle style = new SkinStyle();

		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		style.blackLightedChip = R.drawable.figure_marmur_black_lighted;

		style.leftBackground = R.drawable.bg_wooden_side_3;
		style.rightBackground = R.drawable.bg_wooden_side_3;

		style.separator = R.drawable.separator_gold;

		style.leftBox = R.drawable.box_wooden_2;
		style.rightBox = R.drawable.box_wooden_2;

		style.leftSideOverlay = R.drawable.side_side_narde_overlay_4;
		style.rightSideOverlay = R.drawable.side_side_narde_overlay_4;

		// Unlike the light-wood factory, this one gives light and dark cells distinct drawables in
		// both rows, so the points alternate.
		style.topLightCell = R.drawable.cell_brown_top_light_2;
		style.topDarkCell = R.drawable.cell_brown_top_2;
		style.bottomLightCell = R.drawable.cell_brown_bottom_light_2;
		style.bottomDarkCell = R.drawable.cell_brown_bottom_2;

		style.whiteChip = R.drawable.figure_marmur_white;
		style.whiteActiveChip = R.drawable.figure_marmur_white_active_2;
		style.blackChip = R.drawable.figure_marmur_black;
		style.blackActiveChip = R.drawable.figure_marmur_black_active_2;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_black_flat;

		style.whiteGadgetChip = R.drawable.figure_marmur_white_gadget;
		style.blackGadgetChip = R.drawable.figure_marmur_black_gadget;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		style.topActiveCell = R.drawable.cell_top_box_active;
		style.bottomActiveCell = R.drawable.cell_bottom_box_active;

		return style;
	}

	static {
		// One local variable is reused for the skins filled in field by field. Each of them must
		// start from its own new SkinStyle, because a constant stores the reference, not a copy.
		// Writing into the previous object would silently change the skin stored just before.
		SkinStyle style = new SkinStyle();

		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		// In this skin the dark player's chips use violet drawables in every state: lighted,
		// normal, active, flat and gadget.
		style.blackLightedChip = R.drawable.figure_marmur_violet_lighted;

		style.leftBackground = R.drawable.bg_pink_side;
		style.rightBackground = R.drawable.bg_pink_side;

		style.separator = R.drawable.separator_3;

		style.leftBox = R.drawable.box_pink;
		style.rightBox = R.drawable.box_pink;

		// Left and right overlays differ here; only this skin, the blue one and the green one use
		// a separate drawable for each side.
		style.leftSideOverlay = R.drawable.side_overlay_heards_left;
		style.rightSideOverlay = R.drawable.side_overlay_heards_right;

		style.topLightCell = R.drawable.cell_pink_top_light;
		style.topDarkCell = R.drawable.cell_pink_top;
		style.bottomDarkCell = R.drawable.cell_pink_bottom;
		style.bottomLightCell = R.drawable.cell_pink_bottom_light;

		style.whiteChip = R.drawable.figure_marmur_white;
		style.whiteActiveChip = R.drawable.figure_marmur_white_active_2;
		style.blackChip = R.drawable.figure_marmur_violet;
		style.blackActiveChip = R.drawable.figure_marmur_violet_active;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_violet_flat;

		style.whiteGadgetChip = R.drawable.figure_marmur_white_gadget;
		style.blackGadgetChip = R.drawable.figure_marmur_violet_gadget;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		// Pink, blue and green share these plain active cells; gray has its own white ones, and
		// the later skins use box or fire variants.
		style.topActiveCell = R.drawable.cell_top_active;
		style.bottomActiveCell = R.drawable.cell_bottom_active;

		PINK_SKIN = style;

		// A new object is required here; without it the fields set below would overwrite PINK_SKIN
		// as well.
		style = new SkinStyle();

		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		// In this skin, blue drawables take the place of black for the dark player's chip in each
		// state.
		style.blackLightedChip = R.drawable.figure_marmur_blue_lighted;

		style.leftBackground = R.drawable.bg_bl_side;
		style.rightBackground = R.drawable.bg_bl_side;

		style.separator = R.drawable.separator_3;

		style.leftBox = R.drawable.box_blue;
		style.rightBox = R.drawable.box_blue;

		style.leftSideOverlay = R.drawable.side_overlay_l_bear;
		style.rightSideOverlay = R.drawable.side_overlay_r_brear;

		style.topLightCell = R.drawable.cell_tblue_top_light;
		style.topDarkCell = R.drawable.cell_tblue_top;
		style.bottomDarkCell = R.drawable.cell_tblue_bottom;
		style.bottomLightCell = R.drawable.cell_tblue_bottom_light;

		style.whiteChip = R.drawable.figure_marmur_white;
		style.whiteActiveChip = R.drawable.figure_marmur_white_active_2;
		style.blackChip = R.drawable.figure_marmur_blue;
		style.blackActiveChip = R.drawable.figure_marmur_blue_active_2;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_blue_flat;

		style.whiteGadgetChip = R.drawable.figure_marmur_white_gadget;
		style.blackGadgetChip = R.drawable.figure_marmur_blue_gadget;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		style.topActiveCell = R.drawable.cell_top_active;
		style.bottomActiveCell = R.drawable.cell_bottom_active;

		BLUE_SKIN = style;

		style = new SkinStyle();

		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		style.blackLightedChip = R.drawable.figure_marmur_black_lighted;

		style.leftBackground = R.drawable.bg_green_side;
		style.rightBackground = R.drawable.bg_green_side;

		style.separator = R.drawable.separator_3;

		style.leftBox = R.drawable.box_green;
		style.rightBox = R.drawable.box_green;

		style.leftSideOverlay = R.drawable.side_overlay_left;
		style.rightSideOverlay = R.drawable.side_overlay_right;

		// Green reuses the blue skin's cell drawables. It differs from blue only in its
		// backgrounds, box, overlays and dark-player chips.
		style.topLightCell = R.drawable.cell_tblue_top_light;
		style.topDarkCell = R.drawable.cell_tblue_top;
		style.bottomDarkCell = R.drawable.cell_tblue_bottom;
		style.bottomLightCell = R.drawable.cell_tblue_bottom_light;

		style.whiteChip = R.drawable.figure_marmur_white;
		style.whiteActiveChip = R.drawable.figure_marmur_white_active_2;
		style.blackChip = R.drawable.figure_marmur_black;
		style.blackActiveChip = R.drawable.figure_marmur_black_active_2;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_black_flat;

		style.whiteGadgetChip = R.drawable.figure_marmur_white_gadget;
		style.blackGadgetChip = R.drawable.figure_marmur_black_gadget;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		style.topActiveCell = R.drawable.cell_top_active;
		style.bottomActiveCell = R.drawable.cell_bottom_active;

		GREEN_SKIN = style;

		style = new SkinStyle();

		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		style.blackLightedChip = R.drawable.figure_marmur_black_lighted;

		style.leftBackground = R.drawable.bg_gray_side;
		style.rightBackground = R.drawable.bg_gray_side;

		style.separator = R.drawable.separator_3;

		style.leftBox = R.drawable.box_gray;
		style.rightBox = R.drawable.box_gray;

		style.leftSideOverlay = R.drawable.side_overlay_bat_boxes_3;
		style.rightSideOverlay = R.drawable.side_overlay_bat_boxes_3;

		// Light and dark cells share one drawable per row, so this skin shows no alternating
		// points.
		style.topLightCell = R.drawable.cell_white_top;
		style.topDarkCell = R.drawable.cell_white_top;
		style.bottomDarkCell = R.drawable.cell_white_bottom;
		style.bottomLightCell = R.drawable.cell_white_bottom;

		style.whiteChip = R.drawable.figure_marmur_white;
		style.whiteActiveChip = R.drawable.figure_marmur_white_active_2;
		style.blackChip = R.drawable.figure_marmur_black;
		style.blackActiveChip = R.drawable.figure_marmur_black_active_2;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_black_flat;

		style.whiteGadgetChip = R.drawable.figure_marmur_white_gadget;
		style.blackGadgetChip = R.drawable.figure_marmur_black_gadget;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		// Gray is the only skin that uses these white active cells.
		style.topActiveCell = R.drawable.cell_white_top_active_2;
		style.bottomActiveCell = R.drawable.cell_white_bottom_active_2;

		GRAY_SKIN = style;

		// WOOD_SKIN takes the factory result unchanged. DARK_WOOD_FULL_SKIN later calls the
		// factory again, so it gets a separate object.
		WOOD_SKIN = createWoodenSkin();

		style = new SkinStyle();

		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		style.blackLightedChip = R.drawable.figure_marmur_black_lighted;

		style.leftBackground = R.drawable.bg_lwood_white;
		style.rightBackground = R.drawable.bg_lwood_white;

		style.leftOrnament = R.drawable.ornament_sun_2;
		style.rightOrnament = R.drawable.ornament_sun_2;

		style.separator = R.drawable.separator_gold;

		style.leftBox = R.drawable.box_lwooden;
		style.rightBox = R.drawable.box_lwooden;

		style.leftSideOverlay = R.drawable.side_side_narde_overlay_4;
		style.rightSideOverlay = R.drawable.side_side_narde_overlay_4;

		// As in the light-wood factory, light and dark cells share one drawable in each row.
		style.topLightCell = R.drawable.cell_lbrown_top_5;
		style.topDarkCell = R.drawable.cell_lbrown_top_5;
		style.bottomDarkCell = R.drawable.cell_lbrown_bottom_5;
		style.bottomLightCell = R.drawable.cell_lbrown_bottom_5;

		style.whiteChip = R.drawable.figure_marmur_white;
		style.whiteActiveChip = R.drawable.figure_marmur_white_active_2;
		style.blackChip = R.drawable.figure_marmur_black;
		style.blackActiveChip = R.drawable.figure_marmur_black_active_2;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_black_flat;

		style.whiteGadgetChip = R.drawable.figure_marmur_white_gadget;
		style.blackGadgetChip = R.drawable.figure_marmur_black_gadget;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		style.topActiveCell = R.drawable.cell_top_box_active;
		style.bottomActiveCell = R.drawable.cell_bottom_box_active;

		LIGHT_WOOD_SKIN = style;

		style = new SkinStyle();

		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		style.blackLightedChip = R.drawable.figure_marmur_black_lighted;

		style.leftBackground = R.drawable.bg_lwood;
		style.rightBackground = R.drawable.bg_lwood;

		style.leftOrnament = R.drawable.ornament_sun;
		style.rightOrnament = R.drawable.ornament_sun;

		style.separator = R.drawable.separator_gold;

		style.leftBox = R.drawable.box_lwooden_3;
		style.rightBox = R.drawable.box_lwooden_3;

		style.leftSideOverlay = R.drawable.side_side_narde_overlay_4;
		style.rightSideOverlay = R.drawable.side_side_narde_overlay_4;

		// Here light and dark cells differ, unlike LIGHT_WOOD_SKIN, so neighbouring points
		// alternate.
		style.topLightCell = R.drawable.cell_lbrown_top_7;

		style.topDarkCell = R.drawable.cell_lbrown_top_dark_5;
		style.bottomLightCell = R.drawable.cell_lbrown_bottom_7;
		style.bottomDarkCell = R.drawable.cell_lbrown_bottom_dark_5;

		style.whiteChip = R.drawable.figure_marmur_white;
		style.whiteActiveChip = R.drawable.figure_marmur_white_active_2;
		style.blackChip = R.drawable.figure_marmur_black;
		style.blackActiveChip = R.drawable.figure_marmur_black_active_2;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_black_flat;

		style.whiteGadgetChip = R.drawable.figure_marmur_white_gadget;
		style.blackGadgetChip = R.drawable.figure_marmur_black_gadget;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		style.topActiveCell = R.drawable.cell_top_box_active;
		style.bottomActiveCell = R.drawable.cell_bottom_box_active;

		LIGHT_WOOD_2_SKIN = style;

		style = new SkinStyle();

		// Lighted chips reuse this skin's active chip drawables: white_pumpkin_2 and
		// black_pumpkin_4 each serve in both roles.
		style.whiteLightedChip = R.drawable.white_pumpkin_2;
		style.blackLightedChip = R.drawable.black_pumpkin_4;

		// Left and right backgrounds are separate drawables in this skin.
		style.leftBackground = R.drawable.h_2;
		style.rightBackground = R.drawable.h_3;

		style.separator = R.drawable.separator_3;

		style.leftBox = R.drawable.box_dark_blue;
		style.rightBox = R.drawable.box_dark_blue;

		style.leftSideOverlay = R.drawable.side_side_narde_overlay_4;
		style.rightSideOverlay = R.drawable.side_side_narde_overlay_4;

		style.topLightCell = R.drawable.cell_tblue_top_light_2;
		style.topDarkCell = R.drawable.cell_tblue_top_2;
		style.bottomDarkCell = R.drawable.cell_tblue_bottom_2;
		style.bottomLightCell = R.drawable.cell_tblue_bottom_light_2;

		style.whiteChip = R.drawable.white_pumpkin_3;
		style.whiteActiveChip = R.drawable.white_pumpkin_2;
		style.blackChip = R.drawable.black_pumpkin_2;
		style.blackActiveChip = R.drawable.black_pumpkin_4;

		// Flat and gadget chips stay the marble ones, even though the other chip states use
		// pumpkin drawables.
		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_black_flat;

		style.whiteGadgetChip = R.drawable.figure_marmur_white_gadget;
		style.blackGadgetChip = R.drawable.figure_marmur_black_gadget;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		style.topActiveCell = R.drawable.cell_top_box_active;
		style.bottomActiveCell = R.drawable.cell_bottom_box_active;

		PUMPKIN_SKIN = style;

		style = new SkinStyle();

		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		style.blackLightedChip = R.drawable.figure_marmur_black_lighted;

		style.leftBackground = R.drawable.bg_mermaid_lside;
		style.rightBackground = R.drawable.bg_mermaid_rside;

		style.separator = R.drawable.separator_gold;

		style.leftBox = R.drawable.box_lwooden_3;
		style.rightBox = R.drawable.box_lwooden_3;

		style.leftSideOverlay = R.drawable.side_side_narde_overlay_4;
		style.rightSideOverlay = R.drawable.side_side_narde_overlay_4;

		// Each row uses one drawable for both its light and dark cells, so only the top and bottom
		// rows differ.
		style.topLightCell = R.drawable.cell_fire_top_light_3;
		style.topDarkCell = R.drawable.cell_fire_top_light_3;
		style.bottomLightCell = R.drawable.cell_fire_bottom_light_3;
		style.bottomDarkCell = R.drawable.cell_fire_bottom_light_3;

		style.whiteChip = R.drawable.figure_marmur_white;
		style.whiteActiveChip = R.drawable.figure_marmur_white_active_2;
		style.blackChip = R.drawable.figure_marmur_black;
		style.blackActiveChip = R.drawable.figure_marmur_black_active_2;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_black_flat;

		style.whiteGadgetChip = R.drawable.figure_marmur_white_gadget;
		style.blackGadgetChip = R.drawable.figure_marmur_black_gadget;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		// Mermaid and blue marble share these fire active cells.
		style.topActiveCell = R.drawable.cell_top_fire_box_active_3;
		style.bottomActiveCell = R.drawable.cell_bottom_fire_box_active_3;

		MERMAID_SKIN = style;

		style = new SkinStyle();

		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		style.blackLightedChip = R.drawable.figure_marmur_black_lighted;

		style.leftBackground = R.drawable.marble_blue_l;
		style.rightBackground = R.drawable.marble_blue_r;

		style.separator = R.drawable.separator_transparent_6;

		style.leftBox = R.drawable.box_blue_marble_3;
		style.rightBox = R.drawable.box_blue_marble_3;

		// Both sides take the same overlay drawable.
		style.leftSideOverlay = R.drawable.side_overlay_xyx_left;
		style.rightSideOverlay = R.drawable.side_overlay_xyx_left;

		// All four cell fields get different drawables here, so light and dark cells differ in
		// both rows.
		style.topLightCell = R.drawable.cell_top_fire_box_white_3;
		style.topDarkCell = R.drawable.cell_top_fire_box_white_2;
		style.bottomDarkCell = R.drawable.cell_bottom_fire_box_white_2;
		style.bottomLightCell = R.drawable.cell_bottom_fire_box_white_4;

		style.whiteChip = R.drawable.figure_marmur_white;
		style.whiteActiveChip = R.drawable.figure_marmur_white_active_2;
		style.blackChip = R.drawable.figure_marmur_black;
		style.blackActiveChip = R.drawable.figure_marmur_black_active_2;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_black_flat;

		style.whiteGadgetChip = R.drawable.figure_marmur_white_gadget;
		style.blackGadgetChip = R.drawable.figure_marmur_black_gadget;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		style.topActiveCell = R.drawable.cell_top_fire_box_active_3;
		style.bottomActiveCell = R.drawable.cell_bottom_fire_box_active_3;

		BLUE_MARBLE_SKIN = style;

		// Taken unchanged from the factory. The blocks below each call the factory again, so their
		// edits never reach this constant.
		LIGHT_WOOD_FULL_SKIN = createLightWoodBoardSkin();

		{
			// Braces scope s to this block, so each derived skin gets its own variable and its own
			// object.
			SkinStyle s = createLightWoodBoardSkin();

			s.leftBackground = R.drawable.bg_lwood_yellowed;
			s.rightBackground = R.drawable.bg_lwood_yellowed;

			s.leftOrnament = R.drawable.ornament_sun_2;
			s.rightOrnament = R.drawable.ornament_sun_2;


			s.leftBox = R.drawable.box_lwooden_bordered_new_yellowed_4;
			s.rightBox = R.drawable.box_lwooden_bordered_new_yellowed_4;

			// Backgrounds, ornaments and boxes are overridden the same way in all three derived
			// light-wood skins, so boardImage is the only field that tells them apart; here it is
			// board_new_3.
			s.boardImage = R.drawable.board_new_3;

			BROWN_WOOD_FULL_SKIN = s;
		}
		{
			SkinStyle s = createLightWoodBoardSkin();

			s.leftBackground = R.drawable.bg_lwood_yellowed;
			s.rightBackground = R.drawable.bg_lwood_yellowed;

			s.leftOrnament = R.drawable.ornament_sun_2;
			s.rightOrnament = R.drawable.ornament_sun_2;

			s.leftBox = R.drawable.box_lwooden_bordered_new_yellowed_4;
			s.rightBox = R.drawable.box_lwooden_bordered_new_yellowed_4;

			// Same overrides as the block above; only the board image differs.
			s.boardImage = R.drawable.board_new_4_2;

			BOARD_4_SKIN = s;
		}
		{
			SkinStyle s = createLightWoodBoardSkin();

			s.leftBackground = R.drawable.bg_lwood_yellowed;
			s.rightBackground = R.drawable.bg_lwood_yellowed;

			s.leftOrnament = R.drawable.ornament_sun_2;
			s.rightOrnament = R.drawable.ornament_sun_2;


			s.leftBox = R.drawable.box_lwooden_bordered_new_yellowed_4;
			s.rightBox = R.drawable.box_lwooden_bordered_new_yellowed_4;

			// Same overrides again, with the board_new_5_2 image.
			s.boardImage = R.drawable.board_new_5_2;

			BOARD_5_SKIN = s;
		}

		{
			// Starts from the wooden factory and keeps its cells and marble chips. It replaces the
			// backgrounds, boxes, overlays and separator, and adds a board image.
			SkinStyle s = createWoodenSkin();

			s.leftBackground = R.drawable.bg_wooden_side;
			s.rightBackground = R.drawable.bg_wooden_side;

			s.leftBox = R.drawable.box_wooden_dark_bordered;
			s.rightBox = R.drawable.box_wooden_dark_bordered;

			s.leftSideOverlay = R.drawable.side_side_overlay_new;
			s.rightSideOverlay = R.drawable.side_side_overlay_new;

			s.boardImage = R.drawable.board_new_6_2;

			s.separator = R.drawable.separator_transparent_6;

			// Gadget chips are made transparent, as in the light-wood factory skins.
			s.whiteGadgetChip = R.drawable.transparent;
			s.blackGadgetChip = R.drawable.transparent;

			s.leftBoxActivation = R.drawable.box_activation_2;
			s.rightBoxActivation = R.drawable.box_activation_2;

			// Must be set here, because createWoodenSkin leaves it as a new SkinStyle has it.
			s.hasBoardImage = true;
			DARK_WOOD_FULL_SKIN = s;
		}

		// Reuses the local variable with a new object. This skin puts a board image behind
		// transparent backgrounds and a transparent separator, and uses plastic chips.
		style = new SkinStyle();

		style.whiteLightedChip = R.drawable.figure_marmur_white_lighted;
		style.blackLightedChip = R.drawable.figure_marmur_black_lighted;

		style.leftBackground = R.drawable.transparent_blue;
		style.rightBackground = R.drawable.transparent_blue;

		style.separator = R.drawable.transparent;

		style.leftBox = R.drawable.box_blue_transparent_2;
		style.rightBox = R.drawable.box_blue_transparent_2;

		style.leftSideOverlay = R.drawable.side_side_overlay_new;
		style.rightSideOverlay = R.drawable.side_side_overlay_new;

		style.topLightCell = R.drawable.cell_tblue_top_light_2;
		style.topDarkCell = R.drawable.cell_tblue_top_2;
		style.bottomDarkCell = R.drawable.cell_tblue_bottom_2;
		style.bottomLightCell = R.drawable.cell_tblue_bottom_light_2;

		style.whiteChip = R.drawable.ch_plastic_white;
		style.whiteActiveChip = R.drawable.ch_plastic_white_active;
		style.blackChip = R.drawable.ch_plastic_black;
		style.blackActiveChip = R.drawable.ch_plastic_black_active;

		style.whiteFlatChip = R.drawable.marmur_figure_white_flat;
		style.blackFlatChip = R.drawable.marmur_figure_black_flat;

		style.whiteGadgetChip = R.drawable.transparent;
		style.blackGadgetChip = R.drawable.transparent;

		style.leftBoxActivation = R.drawable.box_activation_2;
		style.rightBoxActivation = R.drawable.box_activation_2;

		style.hasBoardImage = true;

		style.topActiveCell = R.drawable.cell_top_box_active;
		style.bottomActiveCell = R.drawable.cell_bottom_box_active;

		// The board image is set directly here rather than through a factory, together with the
		// hasBoardImage flag set above.
		style.boardImage = R.drawable.bg_bahamas;

		BAHAMAS_SKIN = style;
	}
}
