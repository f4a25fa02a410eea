/*
 * Connects layout resources to their generated binding classes for Android data binding. A static
 * table turns each known R.layout id into a small internal code from 1 to 30, and getDataBinder
 * switches on that code, checks the root view's tag and builds the matching binding. getLayoutId
 * does the reverse lookup from a tag string to a layout id, and convertBrIdToString turns a
 * binding-variable id into its name. Both lookup tables are filled in static initializers, so they
 * are complete before any method runs.
 */
package com.lanletec.passport.photomaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.databinding.ActivityAddBorderBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityCameraBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityCustomSizesBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityDisclouserBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityEditImageBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityMainBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityMostCommonSizeBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityMyPhotosBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityPassportVisaListBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityPreviewImageBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityPrintImageBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivitySelectPaperSizeBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivityShowImageBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivitySignatureCreatorBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivitySocialNetworkSizesBindingImpl;
import com.lanletec.passport.photomaker.databinding.ActivitySplashBindingImpl;
import com.lanletec.passport.photomaker.databinding.BottomSheetCaputrePhotoBindingImpl;
import com.lanletec.passport.photomaker.databinding.BottomSheetSelectSizesBindingImpl;
import com.lanletec.passport.photomaker.databinding.BottomsheetSignatureBindingImpl;
import com.lanletec.passport.photomaker.databinding.DemoBindingImpl;
import com.lanletec.passport.photomaker.databinding.DialogCustomSizeBindingImpl;
import com.lanletec.passport.photomaker.databinding.DialogDeleteBindingImpl;
import com.lanletec.passport.photomaker.databinding.DialogInfoBindingImpl;
import com.lanletec.passport.photomaker.databinding.FragmentMineBindingImpl;
import com.lanletec.passport.photomaker.databinding.FragmentSizeBindingImpl;
import com.lanletec.passport.photomaker.databinding.ImageListBindingImpl;
import com.lanletec.passport.photomaker.databinding.MostCommonListBindingImpl;
import com.lanletec.passport.photomaker.databinding.PaperSizeListBindingImpl;
import com.lanletec.passport.photomaker.databinding.PassportVisaListBindingImpl;
import com.lanletec.passport.photomaker.databinding.SocialNetworkListBindingImpl;

import util.LayoutKeyMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each getDataBinder call needs a layout id that appears in INTERNAL_LAYOUT_ID_LOOKUP and a root
 * view whose tag is "layout/<layout name>_0"; otherwise it returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout this mapper handles".
   */
  private static final int LAYOUT_ACTIVITYADDBORDER = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMSIZES = 3;

  private static final int LAYOUT_ACTIVITYDISCLOUSER = 4;

  private static final int LAYOUT_ACTIVITYEDITIMAGE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMOSTCOMMONSIZE = 7;

  private static final int LAYOUT_ACTIVITYMYPHOTOS = 8;

  private static final int LAYOUT_ACTIVITYPASSPORTVISALIST = 9;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 10;

  private static final int LAYOUT_ACTIVITYPRINTIMAGE = 11;

  private static final int LAYOUT_ACTIVITYSELECTPAPERSIZE = 12;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 13;

  private static final int LAYOUT_ACTIVITYSIGNATURECREATOR = 14;

  private static final int LAYOUT_ACTIVITYSOCIALNETWORKSIZES = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_BOTTOMSHEETCAPUTREPHOTO = 17;

  private static final int LAYOUT_BOTTOMSHEETSELECTSIZES = 18;

  private static final int LAYOUT_BOTTOMSHEETSIGNATURE = 19;

  private static final int LAYOUT_DEMO = 20;

  private static final int LAYOUT_DIALOGCUSTOMSIZE = 21;

  private static final int LAYOUT_DIALOGDELETE = 22;

  private static final int LAYOUT_DIALOGINFO = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  private static final int LAYOUT_FRAGMENTSIZE = 25;

  private static final int LAYOUT_IMAGELIST = 26;

  private static final int LAYOUT_MOSTCOMMONLIST = 27;

  private static final int LAYOUT_PAPERSIZELIST = 28;

  private static final int LAYOUT_PASSPORTVISALIST = 29;

  /**
   * Highest code, and it equals the number of layouts; a new layout needs the next free code, a
   * put in the static block below and a case in the switch.
   */
  private static final int LAYOUT_SOCIALNETWORKLIST = 30;

  /**
   * Initial capacity 30 matches the 30 puts below, so filling the table does not make it grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Keys are resource ids from R.layout and values are the internal codes above; a layout left
    // out of this block is treated as unknown and gets a null binding, even if it has a case in
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_border, LAYOUT_ACTIVITYADDBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_sizes, LAYOUT_ACTIVITYCUSTOMSIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclouser, LAYOUT_ACTIVITYDISCLOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_most_common_size, LAYOUT_ACTIVITYMOSTCOMMONSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_photos, LAYOUT_ACTIVITYMYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passport_visa_list, LAYOUT_ACTIVITYPASSPORTVISALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_image, LAYOUT_ACTIVITYPRINTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_paper_size, LAYOUT_ACTIVITYSELECTPAPERSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature_creator, LAYOUT_ACTIVITYSIGNATURECREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_network_sizes, LAYOUT_ACTIVITYSOCIALNETWORKSIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_caputre_photo, LAYOUT_BOTTOMSHEETCAPUTREPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_sizes, LAYOUT_BOTTOMSHEETSELECTSIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_signature, LAYOUT_BOTTOMSHEETSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo, LAYOUT_DEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_size, LAYOUT_DIALOGCUSTOMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_size, LAYOUT_FRAGMENTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_list, LAYOUT_IMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.most_common_list, LAYOUT_MOSTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paper_size_list, LAYOUT_PAPERSIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passport_visa_list, LAYOUT_PASSPORTVISALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_network_list, LAYOUT_SOCIALNETWORKLIST);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.demo maps to code 20, so a
   * view tagged "layout/demo_0" yields a new DemoBindingImpl, while a view tagged "layout/demo_1"
   * makes the case throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered layout ids come back as 0 here, which the next test sends straight to the final
    // return of null without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so views from unknown layouts may have
      // any tag or none.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string, so
      // this is reported as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 30 has a case, and each case either returns or throws, so control
      // leaves the switch only for a code with no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBORDER: {
          // equals is called on the string literal, so a tag that is not a String fails this check
          // and ends in the exception below instead of a ClassCastException.
          if ("layout/activity_add_border_0".equals(tag)) {
            return new ActivityAddBorderBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag as received, so the wrong
          // tag can be read from the log.
          throw new IllegalArgumentException("The tag for activity_add_border is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSIZES: {
          if ("layout/activity_custom_sizes_0".equals(tag)) {
            return new ActivityCustomSizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_sizes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOUSER: {
          if ("layout/activity_disclouser_0".equals(tag)) {
            return new ActivityDisclouserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclouser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIMAGE: {
          if ("layout/activity_edit_image_0".equals(tag)) {
            return new ActivityEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOSTCOMMONSIZE: {
          if ("layout/activity_most_common_size_0".equals(tag)) {
            return new ActivityMostCommonSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_most_common_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPHOTOS: {
          if ("layout/activity_my_photos_0".equals(tag)) {
            return new ActivityMyPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSPORTVISALIST: {
          if ("layout/activity_passport_visa_list_0".equals(tag)) {
            return new ActivityPassportVisaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passport_visa_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
          if ("layout/activity_preview_image_0".equals(tag)) {
            return new ActivityPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTIMAGE: {
          if ("layout/activity_print_image_0".equals(tag)) {
            return new ActivityPrintImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPAPERSIZE: {
          if ("layout/activity_select_paper_size_0".equals(tag)) {
            return new ActivitySelectPaperSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_paper_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWIMAGE: {
          if ("layout/activity_show_image_0".equals(tag)) {
            return new ActivityShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURECREATOR: {
          if ("layout/activity_signature_creator_0".equals(tag)) {
            return new ActivitySignatureCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNETWORKSIZES: {
          if ("layout/activity_social_network_sizes_0".equals(tag)) {
            return new ActivitySocialNetworkSizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_network_sizes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Layout, constant and class names are spelled as they stand; the tag string has to match
        // the layout name exactly, spelling included.
        case  LAYOUT_BOTTOMSHEETCAPUTREPHOTO: {
          if ("layout/bottom_sheet_caputre_photo_0".equals(tag)) {
            return new BottomSheetCaputrePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_caputre_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTSIZES: {
          if ("layout/bottom_sheet_select_sizes_0".equals(tag)) {
            return new BottomSheetSelectSizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_sizes is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSIGNATURE: {
          if ("layout/bottomsheet_signature_0".equals(tag)) {
            return new BottomsheetSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMO: {
          if ("layout/demo_0".equals(tag)) {
            return new DemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMSIZE: {
          if ("layout/dialog_custom_size_0".equals(tag)) {
            return new DialogCustomSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIZE: {
          if ("layout/fragment_size_0".equals(tag)) {
            return new FragmentSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_size is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGELIST: {
          if ("layout/image_list_0".equals(tag)) {
            return new ImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MOSTCOMMONLIST: {
          if ("layout/most_common_list_0".equals(tag)) {
            return new MostCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for most_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAPERSIZELIST: {
          if ("layout/paper_size_list_0".equals(tag)) {
            return new PaperSizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_size_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSPORTVISALIST: {
          if ("layout/passport_visa_list_0".equals(tag)) {
            return new PassportVisaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passport_visa_list is invalid. Received: " + tag);
        }
        // Last case; it matches the last put in the static block and the two direct puts at the
        // end of InnerLayoutIdLookup.
        case  LAYOUT_SOCIALNETWORKLIST: {
          if ("layout/social_network_list_0".equals(tag)) {
            return new SocialNetworkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_network_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper has
    // no binding for it.
    return null;
  }

  /**
   * Returns the other mappers this one depends on; a layout id this mapper does not handle can
   * still have a binding elsewhere in that list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the mapper from androidx's baseAdapters package, which has the same class
    // name as this one and is therefore written out in full.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup; for example 0 gives
   * "_all", matching BR._all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any id other than 0 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for layouts whose roots are several views. The first view's tag is checked only when
   * the layout is known, and the method returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, which also keeps views[0] below from failing with
    // an index error.
    if(views == null || views.length == 0) {
      return  null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several views, so a known layout with a tagged first view also
    // ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its R.layout id, using InnerLayoutIdLookup.sKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a missing key gives null, which is turned into 0 here
    // instead of being unboxed and throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Table for convertBrIdToString; it has one entry because BR declares only _all.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put below; the keys are BR ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the value of BR._all, so the two have to change together.
      sKeys.put(0, "_all");
    }

    /**
     * Private constructor: the class only holds the static table and is never created.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table for getLayoutId, keyed by the tag string of a root view, with the R.layout id as value.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 30 matches the 30 layouts registered in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each putPairs call gets the map plus four layout ids and four tag strings, placed in the
      // order id, map, tag, id, tag, id, tag, id, tag; each tag is the name of the layout id just
      // before it with "layout/" in front and "_0" at the end.
      LayoutKeyMapper.putPairs(R.layout.activity_add_border, sKeys,
             "layout/activity_add_border_0",R.layout.activity_camera,
             "layout/activity_camera_0",R.layout.activity_custom_sizes,
             "layout/activity_custom_sizes_0",R.layout.activity_disclouser,
             "layout/activity_disclouser_0");
      LayoutKeyMapper.putPairs(R.layout.activity_edit_image, sKeys,
             "layout/activity_edit_image_0",R.layout.activity_main,
             "layout/activity_main_0",R.layout.activity_most_common_size,
             "layout/activity_most_common_size_0",R.layout.activity_my_photos,
             "layout/activity_my_photos_0");
      LayoutKeyMapper.putPairs(R.layout.activity_passport_visa_list, sKeys,
             "layout/activity_passport_visa_list_0",R.layout.activity_preview_image,
             "layout/activity_preview_image_0",R.layout.activity_print_image,
             "layout/activity_print_image_0",R.layout.activity_select_paper_size,
             "layout/activity_select_paper_size_0");
       LayoutKeyMapper.putPairs(R.layout.activity_show_image, sKeys,
             "layout/activity_show_image_0",R.layout.activity_signature_creator,
             "layout/activity_signature_creator_0",R.layout.activity_social_network_sizes,
             "layout/activity_social_network_sizes_0",R.layout.activity_splash,
             "layout/activity_splash_0");
       LayoutKeyMapper.putPairs(R.layout.bottom_sheet_caputre_photo, sKeys,
             "layout/bottom_sheet_caputre_photo_0",R.layout.bottom_sheet_select_sizes,
             "layout/bottom_sheet_select_sizes_0",R.layout.bottomsheet_signature,
             "layout/bottomsheet_signature_0",R.layout.demo,
             "layout/demo_0");
       LayoutKeyMapper.putPairs(R.layout.dialog_custom_size, sKeys,
             "layout/dialog_custom_size_0",R.layout.dialog_delete,
             "layout/dialog_delete_0",R.layout.dialog_info,
             "layout/dialog_info_0",R.layout.fragment_mine,
             "layout/fragment_mine_0");
       // The sixth call covers layouts 25 to 28, which brings the total to 24 through putPairs.
       LayoutKeyMapper.putPairs(R.layout.fragment_size, sKeys,
             "layout/fragment_size_0",R.layout.image_list,
             "layout/image_list_0",R.layout.most_common_list,
             "layout/most_common_list_0",R.layout.paper_size_list,
             "layout/paper_size_list_0");
      // The last two layouts do not fill a fourth group of four, so they are put directly, with
      // the tag as key and the layout id as value.
      sKeys.put("layout/passport_visa_list_0", R.layout.passport_visa_list);
      // With this entry, every layout that has a case in getDataBinder also has a tag string here.
      sKeys.put("layout/social_network_list_0", R.layout.social_network_list);
    }

    /**
     * Private constructor: only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
