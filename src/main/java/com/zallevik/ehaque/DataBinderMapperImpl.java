/*
 * Maps each data-binding layout resource of the app to the binding class that wraps an inflated
 * view of it, and answers the reverse and name lookups that the data binding library asks of a
 * mapper. A layout resource id is first translated to a dense local number from 1 to 50 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag and
 * constructs the matching binding. InnerLayoutIdLookup runs the other way, from a root tag string
 * back to the resource id, and InnerBrLookup turns binding variable ids into names. Every layout
 * must appear consistently in four places (a constant, a lookup entry, a switch case and a tag
 * entry); layouts unknown here yield null from getDataBinder and 0 from getLayoutId.
 */
package com.zallevik.ehaque;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.databinding.ActivityChapterBindingImpl;
import com.zallevik.ehaque.databinding.ActivityCommonListLayoutBindingImpl;
import com.zallevik.ehaque.databinding.ActivityEditProfileBindingImpl;
import com.zallevik.ehaque.databinding.ActivityExamResultBindingImpl;
import com.zallevik.ehaque.databinding.ActivityExamResultDetailsBindingImpl;
import com.zallevik.ehaque.databinding.ActivityExamStartOverviewBindingImpl;
import com.zallevik.ehaque.databinding.ActivityGroupDetailsBindingImpl;
import com.zallevik.ehaque.databinding.ActivityGroupExamListBindingImpl;
import com.zallevik.ehaque.databinding.ActivityGroupExamResultDetailsBindingImpl;
import com.zallevik.ehaque.databinding.ActivityHomePageBindingImpl;
import com.zallevik.ehaque.databinding.ActivityMcqExamBindingImpl;
import com.zallevik.ehaque.databinding.ActivityMcqStudyBindingImpl;
import com.zallevik.ehaque.databinding.ActivityMenuBindingImpl;
import com.zallevik.ehaque.databinding.ActivityMobileVerificationBindingImpl;
import com.zallevik.ehaque.databinding.ActivityMyOfferBindingImpl;
import com.zallevik.ehaque.databinding.ActivityOfferDetilasBindingImpl;
import com.zallevik.ehaque.databinding.ActivityPackageDetailsBindingImpl;
import com.zallevik.ehaque.databinding.ActivityPackageListForPurchaseBindingImpl;
import com.zallevik.ehaque.databinding.ActivityPackagesBindingImpl;
import com.zallevik.ehaque.databinding.ActivityPackagesWalletBindingImpl;
import com.zallevik.ehaque.databinding.ActivityReferCodeBindingImpl;
import com.zallevik.ehaque.databinding.ActivityResetPasswordBindingImpl;
import com.zallevik.ehaque.databinding.ActivitySignUpBindingImpl;
import com.zallevik.ehaque.databinding.ActivitySplashBindingImpl;
import com.zallevik.ehaque.databinding.ActivityUserProfileBindingImpl;
import com.zallevik.ehaque.databinding.ActivityWebViewBindingImpl;
import com.zallevik.ehaque.databinding.AdminMessageDialogBindingImpl;
import com.zallevik.ehaque.databinding.BottomsheetHomeModelTestBindingImpl;
import com.zallevik.ehaque.databinding.BottomsheetSearchFilterBindingImpl;
import com.zallevik.ehaque.databinding.DialogAllStudentBindingImpl;
import com.zallevik.ehaque.databinding.DialogCodeInputBindingImpl;
import com.zallevik.ehaque.databinding.ListChapterBindingImpl;
import com.zallevik.ehaque.databinding.ListClassBindingImpl;
import com.zallevik.ehaque.databinding.ListExamBindingImpl;
import com.zallevik.ehaque.databinding.ListGroupExamBindingImpl;
import com.zallevik.ehaque.databinding.ListGroupExamStudentsResultBindingImpl;
import com.zallevik.ehaque.databinding.ListGrouupsBindingImpl;
import com.zallevik.ehaque.databinding.ListMcqBindingImpl;
import com.zallevik.ehaque.databinding.ListOfferBindingImpl;
import com.zallevik.ehaque.databinding.ListPackagesBindingImpl;
import com.zallevik.ehaque.databinding.ListPackagesHistoryBindingImpl;
import com.zallevik.ehaque.databinding.ListPackagesWalletBindingImpl;
import com.zallevik.ehaque.databinding.ListPublicGrouupsBindingImpl;
import com.zallevik.ehaque.databinding.ListShimmerBindingImpl;
import com.zallevik.ehaque.databinding.ListStudentsBindingImpl;
import com.zallevik.ehaque.databinding.ListSubjectBindingImpl;
import com.zallevik.ehaque.databinding.ListUserBindingImpl;
import com.zallevik.ehaque.databinding.LoadingShimmerLayoutBindingImpl;
import com.zallevik.ehaque.databinding.LoginActivityBindingImpl;
import com.zallevik.ehaque.databinding.NoItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is initialized,
 * and every method only reads those tables, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 50 and none is 0, because SparseIntArray.get
   * reports a missing key as 0 and getDataBinder treats only values above 0 as known layouts. A
   * new layout would take the next free number, 51, plus a put in the static block, a switch case
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHAPTER = 1;

  private static final int LAYOUT_ACTIVITYCOMMONLISTLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;

  private static final int LAYOUT_ACTIVITYEXAMRESULT = 4;

  private static final int LAYOUT_ACTIVITYEXAMRESULTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYEXAMSTARTOVERVIEW = 6;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 7;

  private static final int LAYOUT_ACTIVITYGROUPEXAMLIST = 8;

  private static final int LAYOUT_ACTIVITYGROUPEXAMRESULTDETAILS = 9;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 10;

  private static final int LAYOUT_ACTIVITYMCQEXAM = 11;

  private static final int LAYOUT_ACTIVITYMCQSTUDY = 12;

  private static final int LAYOUT_ACTIVITYMENU = 13;

  private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 14;

  private static final int LAYOUT_ACTIVITYMYOFFER = 15;

  private static final int LAYOUT_ACTIVITYOFFERDETILAS = 16;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILS = 17;

  private static final int LAYOUT_ACTIVITYPACKAGELISTFORPURCHASE = 18;

  private static final int LAYOUT_ACTIVITYPACKAGES = 19;

  private static final int LAYOUT_ACTIVITYPACKAGESWALLET = 20;

  private static final int LAYOUT_ACTIVITYREFERCODE = 21;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYSIGNUP = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 25;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 26;

  private static final int LAYOUT_ADMINMESSAGEDIALOG = 27;

  private static final int LAYOUT_BOTTOMSHEETHOMEMODELTEST = 28;

  private static final int LAYOUT_BOTTOMSHEETSEARCHFILTER = 29;

  private static final int LAYOUT_DIALOGALLSTUDENT = 30;

  private static final int LAYOUT_DIALOGCODEINPUT = 31;

  private static final int LAYOUT_LISTCHAPTER = 32;

  private static final int LAYOUT_LISTCLASS = 33;

  private static final int LAYOUT_LISTEXAM = 34;

  private static final int LAYOUT_LISTGROUPEXAM = 35;

  private static final int LAYOUT_LISTGROUPEXAMSTUDENTSRESULT = 36;

  private static final int LAYOUT_LISTGROUUPS = 37;

  private static final int LAYOUT_LISTMCQ = 38;

  private static final int LAYOUT_LISTOFFER = 39;

  private static final int LAYOUT_LISTPACKAGES = 40;

  private static final int LAYOUT_LISTPACKAGESHISTORY = 41;

  private static final int LAYOUT_LISTPACKAGESWALLET = 42;

  private static final int LAYOUT_LISTPUBLICGROUUPS = 43;

  private static final int LAYOUT_LISTSHIMMER = 44;

  private static final int LAYOUT_LISTSTUDENTS = 45;

  private static final int LAYOUT_LISTSUBJECT = 46;

  private static final int LAYOUT_LISTUSER = 47;

  private static final int LAYOUT_LOADINGSHIMMERLAYOUT = 48;

  private static final int LAYOUT_LOGINACTIVITY = 49;

  /**
   * The highest local number; it matches the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP, so that
   * table is sized for exactly these fifty layouts.
   */
  private static final int LAYOUT_NOITEMLAYOUT = 50;

  /**
   * Translates an R.layout resource id into the small local number used as a switch label in
   * getDataBinder. A key that was never put reads back as 0, which is why 0 is reserved as the
   * not-found value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs one layout resource with its own constant; a repeated resource id would make the later
    // put replace the earlier, and a layout left out here is treated as unknown even if the switch
    // has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter, LAYOUT_ACTIVITYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_list_layout, LAYOUT_ACTIVITYCOMMONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result, LAYOUT_ACTIVITYEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result_details, LAYOUT_ACTIVITYEXAMRESULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_start_overview, LAYOUT_ACTIVITYEXAMSTARTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_details, LAYOUT_ACTIVITYGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_exam_list, LAYOUT_ACTIVITYGROUPEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_exam_result_details, LAYOUT_ACTIVITYGROUPEXAMRESULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcq_exam, LAYOUT_ACTIVITYMCQEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcq_study, LAYOUT_ACTIVITYMCQSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_offer, LAYOUT_ACTIVITYMYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_detilas, LAYOUT_ACTIVITYOFFERDETILAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_details, LAYOUT_ACTIVITYPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_list_for_purchase, LAYOUT_ACTIVITYPACKAGELISTFORPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_packages, LAYOUT_ACTIVITYPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_packages_wallet, LAYOUT_ACTIVITYPACKAGESWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_code, LAYOUT_ACTIVITYREFERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_message_dialog, LAYOUT_ADMINMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_home_model_test, LAYOUT_BOTTOMSHEETHOMEMODELTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_search_filter, LAYOUT_BOTTOMSHEETSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_student, LAYOUT_DIALOGALLSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_code_input, LAYOUT_DIALOGCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_chapter, LAYOUT_LISTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_class, LAYOUT_LISTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_exam, LAYOUT_LISTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_exam, LAYOUT_LISTGROUPEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_exam_students_result, LAYOUT_LISTGROUPEXAMSTUDENTSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_grouups, LAYOUT_LISTGROUUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_mcq, LAYOUT_LISTMCQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_offer, LAYOUT_LISTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_packages, LAYOUT_LISTPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_packages_history, LAYOUT_LISTPACKAGESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_packages_wallet, LAYOUT_LISTPACKAGESWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_public_grouups, LAYOUT_LISTPUBLICGROUUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_shimmer, LAYOUT_LISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_students, LAYOUT_LISTSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_subject, LAYOUT_LISTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user, LAYOUT_LISTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_shimmer_layout, LAYOUT_LOADINGSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    // The last write to this table; after the static block nothing in the class calls put, so it
    // only serves get calls.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_item_layout, LAYOUT_NOITEMLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view: translate layoutId to a local number,
   * return null if that number is 0, require a non-null tag, then pick the case and require the
   * tag to equal that layout's exact string. For example, R.layout.list_mcq reads back 38, the
   * switch reaches LAYOUT_LISTMCQ, and a tag of "layout/list_mcq_0" produces a new
   * ListMcqBindingImpl from component and view; any other tag throws IllegalArgumentException
   * naming list_mcq. Each successful call constructs a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table, such as any layout not put in the static block, yields 0 and
    // skips straight to the null return at the end without touching view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are ever stored, so this test is the same as checking that the layout
    // was found.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unknown layout whose view has no tag
      // returns null instead of throwing.
      final Object tag = view.getTag();
      // Checked once before the switch so no case has to repeat it; a known layout with a null tag
      // throws RuntimeException here, a broader type than the IllegalArgumentException thrown for
      // a wrong tag, and the two failures are told apart this way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the string literal with the tag through equals, so
      // a tag that isn't an equal String never matches, then either return a new binding or throw.
      // No case falls through to the next, since each block ends in return or throw.
      switch(localizedLayoutId) {
        // For example, R.layout.activity_chapter maps to 1 and lands here; a tag of
        // "layout/activity_chapter_0" builds ActivityChapterBindingImpl, while
        // "layout/activity_chapter_1" fails the exact comparison and throws.
        case  LAYOUT_ACTIVITYCHAPTER: {
          if("layout/activity_chapter_0".equals(tag)) {
            return new ActivityChapterBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, so a non-String tag appears as its toString value.
          throw new IllegalArgumentException("The tag for activity_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONLISTLAYOUT: {
          if("layout/activity_common_list_layout_0".equals(tag)) {
            return new ActivityCommonListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMRESULT: {
          if("layout/activity_exam_result_0".equals(tag)) {
            return new ActivityExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMRESULTDETAILS: {
          if("layout/activity_exam_result_details_0".equals(tag)) {
            return new ActivityExamResultDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_result_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMSTARTOVERVIEW: {
          if("layout/activity_exam_start_overview_0".equals(tag)) {
            return new ActivityExamStartOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_start_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAILS: {
          if("layout/activity_group_details_0".equals(tag)) {
            return new ActivityGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPEXAMLIST: {
          if("layout/activity_group_exam_list_0".equals(tag)) {
            return new ActivityGroupExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_exam_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPEXAMRESULTDETAILS: {
          if("layout/activity_group_exam_result_details_0".equals(tag)) {
            return new ActivityGroupExamResultDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_exam_result_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCQEXAM: {
          if("layout/activity_mcq_exam_0".equals(tag)) {
            return new ActivityMcqExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcq_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCQSTUDY: {
          if("layout/activity_mcq_study_0".equals(tag)) {
            return new ActivityMcqStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcq_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
          if("layout/activity_mobile_verification_0".equals(tag)) {
            return new ActivityMobileVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYOFFER: {
          if("layout/activity_my_offer_0".equals(tag)) {
            return new ActivityMyOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERDETILAS: {
          if("layout/activity_offer_detilas_0".equals(tag)) {
            return new ActivityOfferDetilasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_detilas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAILS: {
          if("layout/activity_package_details_0".equals(tag)) {
            return new ActivityPackageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGELISTFORPURCHASE: {
          if("layout/activity_package_list_for_purchase_0".equals(tag)) {
            return new ActivityPackageListForPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_list_for_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGES: {
          if("layout/activity_packages_0".equals(tag)) {
            return new ActivityPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGESWALLET: {
          if("layout/activity_packages_wallet_0".equals(tag)) {
            return new ActivityPackagesWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_packages_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERCODE: {
          if("layout/activity_refer_code_0".equals(tag)) {
            return new ActivityReferCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Dialog and bottom sheet layouts pass through the same exact-tag check as the activity
        // layouts above; nothing in this method distinguishes what kind of screen inflates them.
        case  LAYOUT_ADMINMESSAGEDIALOG: {
          if("layout/admin_message_dialog_0".equals(tag)) {
            return new AdminMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHOMEMODELTEST: {
          if("layout/bottomsheet_home_model_test_0".equals(tag)) {
            return new BottomsheetHomeModelTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_home_model_test is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSEARCHFILTER: {
          if("layout/bottomsheet_search_filter_0".equals(tag)) {
            return new BottomsheetSearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALLSTUDENT: {
          if("layout/dialog_all_student_0".equals(tag)) {
            return new DialogAllStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_all_student is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCODEINPUT: {
          if("layout/dialog_code_input_0".equals(tag)) {
            return new DialogCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_code_input is invalid. Received: " + tag);
        }
        // Row layouts follow the same rule as screens: each call still needs the row's root tag,
        // so passing a view inflated from a different layout throws rather than building the wrong
        // binding class.
        case  LAYOUT_LISTCHAPTER: {
          if("layout/list_chapter_0".equals(tag)) {
            return new ListChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCLASS: {
          if("layout/list_class_0".equals(tag)) {
            return new ListClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_class is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTEXAM: {
          if("layout/list_exam_0".equals(tag)) {
            return new ListExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTGROUPEXAM: {
          if("layout/list_group_exam_0".equals(tag)) {
            return new ListGroupExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_group_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTGROUPEXAMSTUDENTSRESULT: {
          if("layout/list_group_exam_students_result_0".equals(tag)) {
            return new ListGroupExamStudentsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_group_exam_students_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTGROUUPS: {
          if("layout/list_grouups_0".equals(tag)) {
            return new ListGrouupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_grouups is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMCQ: {
          if("layout/list_mcq_0".equals(tag)) {
            return new ListMcqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_mcq is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTOFFER: {
          if("layout/list_offer_0".equals(tag)) {
            return new ListOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPACKAGES: {
          if("layout/list_packages_0".equals(tag)) {
            return new ListPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPACKAGESHISTORY: {
          if("layout/list_packages_history_0".equals(tag)) {
            return new ListPackagesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_packages_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPACKAGESWALLET: {
          if("layout/list_packages_wallet_0".equals(tag)) {
            return new ListPackagesWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_packages_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPUBLICGROUUPS: {
          if("layout/list_public_grouups_0".equals(tag)) {
            return new ListPublicGrouupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_public_grouups is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSHIMMER: {
          if("layout/list_shimmer_0".equals(tag)) {
            return new ListShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSTUDENTS: {
          if("layout/list_students_0".equals(tag)) {
            return new ListStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_students is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSUBJECT: {
          if("layout/list_subject_0".equals(tag)) {
            return new ListSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTUSER: {
          if("layout/list_user_0".equals(tag)) {
            return new ListUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSHIMMERLAYOUT: {
          if("layout/loading_shimmer_layout_0".equals(tag)) {
            return new LoadingShimmerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_shimmer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        // The final case. If a local number were ever put in the table without a case here, the
        // switch would match nothing and the method would return null instead of throwing.
        case  LAYOUT_NOITEMLAYOUT: {
          if("layout/no_item_layout_0".equals(tag)) {
            return new NoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known number
    // either returns or throws inside its case.
    return null;
  }

  /**
   * Handles a layout whose inflation produced several root views. A null or empty array returns
   * null at once, before views[0] could be read. For a known layout it checks only that the first
   * view has a tag, throwing RuntimeException if not, and then returns null, because no layout
   * here has a case that builds a binding from several roots; unknown layouts return null without
   * reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to the R.layout id, the inverse of the tag check in
   * getDataBinder. A null tag returns 0 before the map is touched, and any tag absent from
   * InnerLayoutIdLookup also returns 0, so 0 means not handled here. For example,
   * "layout/list_user_0" returns R.layout.list_user, while "list_user" without the prefix and
   * suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag initializes InnerLayoutIdLookup and fills its map; later
    // calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a missing key, so that case is checked before the Integer is
    // unboxed to int, which would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only id 0 is registered,
   * giving "_all"; SparseArray.get returns null for any other id, and that null is passed back
   * unchanged, so callers get null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers this one relies on: one entry, a fresh instance of the base adapters
   * mapper from the androidx data binding library. A new list and a new mapper object are made on
   * every call, and the list is sized at 1 to fit that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a static nested class it is initialized only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry, which matches the capacity of 1 passed to the constructor above.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId. Like InnerBrLookup it is initialized on
   * first use, so if getLayoutId is never called with a non-null tag, this map is never built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 50 is an initial sizing hint; a HashMap grows as needed, so adding layouts
     * needs only a new put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is the exact tag string that the matching switch case in getDataBinder accepts,
      // and each value is the same R.layout id that is keyed in INTERNAL_LAYOUT_ID_LOOKUP. If a
      // string here and the case literal drifted apart, getLayoutId and getDataBinder would
      // disagree about that layout. Keys must stay distinct, since a repeated key would replace
      // the earlier entry.
      sKeys.put("layout/activity_chapter_0", com.zallevik.ehaque.R.layout.activity_chapter);
      sKeys.put("layout/activity_common_list_layout_0", com.zallevik.ehaque.R.layout.activity_common_list_layout);
      sKeys.put("layout/activity_edit_profile_0", com.zallevik.ehaque.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_exam_result_0", com.zallevik.ehaque.R.layout.activity_exam_result);
      sKeys.put("layout/activity_exam_result_details_0", com.zallevik.ehaque.R.layout.activity_exam_result_details);
      sKeys.put("layout/activity_exam_start_overview_0", com.zallevik.ehaque.R.layout.activity_exam_start_overview);
      sKeys.put("layout/activity_group_details_0", com.zallevik.ehaque.R.layout.activity_group_details);
      sKeys.put("layout/activity_group_exam_list_0", com.zallevik.ehaque.R.layout.activity_group_exam_list);
      sKeys.put("layout/activity_group_exam_result_details_0", com.zallevik.ehaque.R.layout.activity_group_exam_result_details);
      sKeys.put("layout/activity_home_page_0", com.zallevik.ehaque.R.layout.activity_home_page);
      sKeys.put("layout/activity_mcq_exam_0", com.zallevik.ehaque.R.layout.activity_mcq_exam);
      sKeys.put("layout/activity_mcq_study_0", com.zallevik.ehaque.R.layout.activity_mcq_study);
      sKeys.put("layout/activity_menu_0", com.zallevik.ehaque.R.layout.activity_menu);
      sKeys.put("layout/activity_mobile_verification_0", com.zallevik.ehaque.R.layout.activity_mobile_verification);
      sKeys.put("layout/activity_my_offer_0", com.zallevik.ehaque.R.layout.activity_my_offer);
      sKeys.put("layout/activity_offer_detilas_0", com.zallevik.ehaque.R.layout.activity_offer_detilas);
      sKeys.put("layout/activity_package_details_0", com.zallevik.ehaque.R.layout.activity_package_details);
      sKeys.put("layout/activity_package_list_for_purchase_0", com.zallevik.ehaque.R.layout.activity_package_list_for_purchase);
      sKeys.put("layout/activity_packages_0", com.zallevik.ehaque.R.layout.activity_packages);
      sKeys.put("layout/activity_packages_wallet_0", com.zallevik.ehaque.R.layout.activity_packages_wallet);
      sKeys.put("layout/activity_refer_code_0", com.zallevik.ehaque.R.layout.activity_refer_code);
      sKeys.put("layout/activity_reset_password_0", com.zallevik.ehaque.R.layout.activity_reset_password);
      sKeys.put("layout/activity_sign_up_0", com.zallevik.ehaque.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.zallevik.ehaque.R.layout.activity_splash);
      sKeys.put("layout/activity_user_profile_0", com.zallevik.ehaque.R.layout.activity_user_profile);
      sKeys.put("layout/activity_web_view_0", com.zallevik.ehaque.R.layout.activity_web_view);
      sKeys.put("layout/admin_message_dialog_0", com.zallevik.ehaque.R.layout.admin_message_dialog);
      sKeys.put("layout/bottomsheet_home_model_test_0", com.zallevik.ehaque.R.layout.bottomsheet_home_model_test);
      sKeys.put("layout/bottomsheet_search_filter_0", com.zallevik.ehaque.R.layout.bottomsheet_search_filter);
      sKeys.put("layout/dialog_all_student_0", com.zallevik.ehaque.R.layout.dialog_all_student);
      sKeys.put("layout/dialog_code_input_0", com.zallevik.ehaque.R.layout.dialog_code_input);
      sKeys.put("layout/list_chapter_0", com.zallevik.ehaque.R.layout.list_chapter);
      sKeys.put("layout/list_class_0", com.zallevik.ehaque.R.layout.list_class);
      sKeys.put("layout/list_exam_0", com.zallevik.ehaque.R.layout.list_exam);
      sKeys.put("layout/list_group_exam_0", com.zallevik.ehaque.R.layout.list_group_exam);
      sKeys.put("layout/list_group_exam_students_result_0", com.zallevik.ehaque.R.layout.list_group_exam_students_result);
      sKeys.put("layout/list_grouups_0", com.zallevik.ehaque.R.layout.list_grouups);
      sKeys.put("layout/list_mcq_0", com.zallevik.ehaque.R.layout.list_mcq);
      sKeys.put("layout/list_offer_0", com.zallevik.ehaque.R.layout.list_offer);
      sKeys.put("layout/list_packages_0", com.zallevik.ehaque.R.layout.list_packages);
      sKeys.put("layout/list_packages_history_0", com.zallevik.ehaque.R.layout.list_packages_history);
      sKeys.put("layout/list_packages_wallet_0", com.zallevik.ehaque.R.layout.list_packages_wallet);
      sKeys.put("layout/list_public_grouups_0", com.zallevik.ehaque.R.layout.list_public_grouups);
      sKeys.put("layout/list_shimmer_0", com.zallevik.ehaque.R.layout.list_shimmer);
      sKeys.put("layout/list_students_0", com.zallevik.ehaque.R.layout.list_students);
      sKeys.put("layout/list_subject_0", com.zallevik.ehaque.R.layout.list_subject);
      sKeys.put("layout/list_user_0", com.zallevik.ehaque.R.layout.list_user);
      sKeys.put("layout/loading_shimmer_layout_0", com.zallevik.ehaque.R.layout.loading_shimmer_layout);
      sKeys.put("layout/login_activity_0", com.zallevik.ehaque.R.layout.login_activity);
      // Last of fifty entries. The counts here, in the static block of the outer class and in the
      // switch's cases all agree at fifty, one per local layout number.
      sKeys.put("layout/no_item_layout_0", com.zallevik.ehaque.R.layout.no_item_layout);
    }
  }
}
