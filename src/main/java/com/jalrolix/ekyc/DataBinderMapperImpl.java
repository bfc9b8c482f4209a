/*
 * Turns an inflated layout view into its typed binding object for the fourteen kyc layouts, and
 * answers the reverse lookups the data binding runtime asks for. A layout resource id is first
 * folded to a private index from 1 to 14. The root view's tag must then equal "layout/<name>_0"
 * before the matching binding class is built. A missing tag or a wrong tag throws, and an id from
 * outside this table yields null. A second table maps each tag string back to its resource id, a
 * small table names the two binding variable ids, and collectDependencies returns the base
 * adapters mapper.
 */
package com.jalrolix.ekyc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.databinding.KycActivityMainBindingImpl;
import com.jalrolix.ekyc.databinding.KycActivityNfcScanBindingImpl;
import com.jalrolix.ekyc.databinding.KycBottomSheetCardGuideBindingImpl;
import com.jalrolix.ekyc.databinding.KycBottomSheetCardMoveToBackBindingImpl;
import com.jalrolix.ekyc.databinding.KycBottomSheetFaceGuideBindingImpl;
import com.jalrolix.ekyc.databinding.KycBottomSheetImageErrorBindingImpl;
import com.jalrolix.ekyc.databinding.KycBottomSheetImageValidBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentAdvancedFaceGuideBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentCardCaptureBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentCardPreviewBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentFaceCaptureBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentFacePreviewBindingImpl;
import com.jalrolix.ekyc.databinding.KycLayoutLoadingIndicatorBindingImpl;
import com.jalrolix.ekyc.databinding.KycLayoutScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must agree: an index constant, an entry in the
 * resource-to-index table with its switch case, and a tag entry in InnerLayoutIdLookup, so adding
 * a layout means touching all three.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 has to
   * mean "not one of ours"; each value must stay distinct and match one switch case below.
   */
  private static final int LAYOUT_KYCACTIVITYMAIN = 1;

  private static final int LAYOUT_KYCACTIVITYNFCSCAN = 2;

  private static final int LAYOUT_KYCBOTTOMSHEETCARDGUIDE = 3;

  private static final int LAYOUT_KYCBOTTOMSHEETCARDMOVETOBACK = 4;

  private static final int LAYOUT_KYCBOTTOMSHEETFACEGUIDE = 5;

  private static final int LAYOUT_KYCBOTTOMSHEETIMAGEERROR = 6;

  private static final int LAYOUT_KYCBOTTOMSHEETIMAGEVALID = 7;

  private static final int LAYOUT_KYCFRAGMENTADVANCEDFACEGUIDE = 8;

  private static final int LAYOUT_KYCFRAGMENTCARDCAPTURE = 9;

  private static final int LAYOUT_KYCFRAGMENTCARDPREVIEW = 10;

  private static final int LAYOUT_KYCFRAGMENTFACECAPTURE = 11;

  private static final int LAYOUT_KYCFRAGMENTFACEPREVIEW = 12;

  private static final int LAYOUT_KYCLAYOUTLOADINGINDICATOR = 13;

  private static final int LAYOUT_KYCLAYOUTSCAN = 14;

  /**
   * Keyed by the R.layout resource id, valued by the local index, and sized for the fourteen
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once when the class loads; an id put here without a matching case in getDataBinder
    // would pass the > 0 test, fall out of the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_activity_main, LAYOUT_KYCACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_activity_nfc_scan, LAYOUT_KYCACTIVITYNFCSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_card_guide, LAYOUT_KYCBOTTOMSHEETCARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_card_move_to_back, LAYOUT_KYCBOTTOMSHEETCARDMOVETOBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_face_guide, LAYOUT_KYCBOTTOMSHEETFACEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_image_error, LAYOUT_KYCBOTTOMSHEETIMAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_image_valid, LAYOUT_KYCBOTTOMSHEETIMAGEVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_fragment_advanced_face_guide, LAYOUT_KYCFRAGMENTADVANCEDFACEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_fragment_card_capture, LAYOUT_KYCFRAGMENTCARDCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_fragment_card_preview, LAYOUT_KYCFRAGMENTCARDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_fragment_face_capture, LAYOUT_KYCFRAGMENTFACECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_fragment_face_preview, LAYOUT_KYCFRAGMENTFACEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_layout_loading_indicator, LAYOUT_KYCLAYOUTLOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrolix.ekyc.R.layout.kyc_layout_scan, LAYOUT_KYCLAYOUTSCAN);
  }

  /**
   * Example: R.layout.kyc_layout_scan looks up 14, the tag must then read
   * "layout/kyc_layout_scan_0", and a KycLayoutScanBindingImpl wrapping the view is returned; the
   * same id with tag "layout/kyc_activity_main_0" throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, the SparseIntArray default, which the test below
    // treats as not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of other layouts
      // never reach the null-tag error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, so any non-null tag of any type can be
      // compared without error; anything but the exact expected string throws
      // IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_KYCACTIVITYMAIN: {
          if ("layout/kyc_activity_main_0".equals(tag)) {
            return new KycActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCACTIVITYNFCSCAN: {
          if ("layout/kyc_activity_nfc_scan_0".equals(tag)) {
            return new KycActivityNfcScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_activity_nfc_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCBOTTOMSHEETCARDGUIDE: {
          if ("layout/kyc_bottom_sheet_card_guide_0".equals(tag)) {
            return new KycBottomSheetCardGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_bottom_sheet_card_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCBOTTOMSHEETCARDMOVETOBACK: {
          if ("layout/kyc_bottom_sheet_card_move_to_back_0".equals(tag)) {
            return new KycBottomSheetCardMoveToBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_bottom_sheet_card_move_to_back is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCBOTTOMSHEETFACEGUIDE: {
          if ("layout/kyc_bottom_sheet_face_guide_0".equals(tag)) {
            return new KycBottomSheetFaceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_bottom_sheet_face_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCBOTTOMSHEETIMAGEERROR: {
          if ("layout/kyc_bottom_sheet_image_error_0".equals(tag)) {
            return new KycBottomSheetImageErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_bottom_sheet_image_error is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCBOTTOMSHEETIMAGEVALID: {
          if ("layout/kyc_bottom_sheet_image_valid_0".equals(tag)) {
            return new KycBottomSheetImageValidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_bottom_sheet_image_valid is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTADVANCEDFACEGUIDE: {
          if ("layout/kyc_fragment_advanced_face_guide_0".equals(tag)) {
            return new KycFragmentAdvancedFaceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_advanced_face_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTCARDCAPTURE: {
          if ("layout/kyc_fragment_card_capture_0".equals(tag)) {
            return new KycFragmentCardCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_card_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTCARDPREVIEW: {
          if ("layout/kyc_fragment_card_preview_0".equals(tag)) {
            return new KycFragmentCardPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_card_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTFACECAPTURE: {
          if ("layout/kyc_fragment_face_capture_0".equals(tag)) {
            return new KycFragmentFaceCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_face_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCFRAGMENTFACEPREVIEW: {
          if ("layout/kyc_fragment_face_preview_0".equals(tag)) {
            return new KycFragmentFacePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_fragment_face_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCLAYOUTLOADINGINDICATOR: {
          if ("layout/kyc_layout_loading_indicator_0".equals(tag)) {
            return new KycLayoutLoadingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_layout_loading_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCLAYOUTSCAN: {
          if ("layout/kyc_layout_scan_0".equals(tag)) {
            return new KycLayoutScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_layout_scan is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the id, and no exception is raised for such
    // layouts.
    return null;
  }

  /**
   * Multi-root case, where the tag is taken from the first root view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known id with a tagged first view ends in null; only
      // the missing-tag path has an effect.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/kyc_layout_scan_0" gives
   * R.layout.kyc_layout_scan, while a null tag or any string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, so an absent key comes back null and is turned into 0 here
    // instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable by its id: 0 gives "_all", 1 gives "viewModel", and any other id
   * gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new one-element list, holding a new base adapters mapper, is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built the first time convertBrIdToString touches it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId and built on first use; its keys are the same
   * strings the switch in getDataBinder compares against, so both must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key ends in "_0", the suffix the tag check expects; a repeated key would replace the
      // earlier id in the HashMap.
      sKeys.put("layout/kyc_activity_main_0", com.jalrolix.ekyc.R.layout.kyc_activity_main);
      sKeys.put("layout/kyc_activity_nfc_scan_0", com.jalrolix.ekyc.R.layout.kyc_activity_nfc_scan);
      sKeys.put("layout/kyc_bottom_sheet_card_guide_0", com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_card_guide);
      sKeys.put("layout/kyc_bottom_sheet_card_move_to_back_0", com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_card_move_to_back);
      sKeys.put("layout/kyc_bottom_sheet_face_guide_0", com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_face_guide);
      sKeys.put("layout/kyc_bottom_sheet_image_error_0", com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_image_error);
      sKeys.put("layout/kyc_bottom_sheet_image_valid_0", com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_image_valid);
      sKeys.put("layout/kyc_fragment_advanced_face_guide_0", com.jalrolix.ekyc.R.layout.kyc_fragment_advanced_face_guide);
      sKeys.put("layout/kyc_fragment_card_capture_0", com.jalrolix.ekyc.R.layout.kyc_fragment_card_capture);
      sKeys.put("layout/kyc_fragment_card_preview_0", com.jalrolix.ekyc.R.layout.kyc_fragment_card_preview);
      sKeys.put("layout/kyc_fragment_face_capture_0", com.jalrolix.ekyc.R.layout.kyc_fragment_face_capture);
      sKeys.put("layout/kyc_fragment_face_preview_0", com.jalrolix.ekyc.R.layout.kyc_fragment_face_preview);
      sKeys.put("layout/kyc_layout_loading_indicator_0", com.jalrolix.ekyc.R.layout.kyc_layout_loading_indicator);
      sKeys.put("layout/kyc_layout_scan_0", com.jalrolix.ekyc.R.layout.kyc_layout_scan);
    }
  }
}
