/*
 * Builds, on first use of the object, a lookup from widget type strings to the fully qualified
 * names of the View classes that render them, and answers lookups by name. It is built in two
 * stages. First, each module listed in ModuleType is created by reflection and given the shared
 * map to add its own entries. Then the built-in widgets are written in, so a built-in entry
 * replaces any module entry under the same key. A module that fails to load is printed and
 * skipped, and the rest of the table stays intact.
 */
package unnamed

import android.view.View
import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.BannerTurnView
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.CleverSmartSayingView
import com.torrerix.component.view.ClickScoreView
import com.torrerix.component.view.ComputeChallengeView
import com.torrerix.component.view.CustomerServiceView
import com.torrerix.component.view.DateTextView
import com.torrerix.component.view.EveryDaySaysView
import com.torrerix.component.view.EverydaySignView
import com.torrerix.component.view.EverydayWorkView
import com.torrerix.component.view.FindGoodDay
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.FortuneCaculateDialogView
import com.torrerix.component.view.FortuneCaculateSecondView
import com.torrerix.component.view.FortuneCaculateView
import com.torrerix.component.view.GameTimeView
import com.torrerix.component.view.GreetingCardTemplateView
import com.torrerix.component.view.GreetingCardView
import com.torrerix.component.view.GreetingFixedTempleView
import com.torrerix.component.view.HorizontalImgStyle1View
import com.torrerix.component.view.HorizontalImgView
import com.torrerix.component.view.HorizontalTabFragmentView
import com.torrerix.component.view.IdiomCardGameView
import com.torrerix.component.view.IdiomGuessView
import com.torrerix.component.view.IdiomLearnDailyView
import com.torrerix.component.view.IdiomQuestionView
import com.torrerix.component.view.IdiomSignInView
import com.torrerix.component.view.JourneyWestQueView
import com.torrerix.component.view.JsonBannerView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.LetterNavigationListView
import com.torrerix.component.view.MBTITestView
import com.torrerix.component.view.MineView
import com.torrerix.component.view.MuFishView
import com.torrerix.component.view.PhotosView
import com.torrerix.component.view.PressureTestView
import com.torrerix.component.view.PuzzleView
import com.torrerix.component.view.ReadBookSecond
import com.torrerix.component.view.RecordAccountView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.torrerix.component.view.SignInView
import com.torrerix.component.view.SpotDifferencesView
import com.torrerix.component.view.StepFiveChessView
import com.torrerix.component.view.StepFiveGuideView
import com.torrerix.component.view.StepPointGameView
import com.torrerix.component.view.StepPointsMoneyView
import com.torrerix.component.view.StepStyleView
import com.torrerix.component.view.TextShowView
import com.torrerix.component.view.ThreeImgEntryView
import com.torrerix.component.view.TimeTextView
import com.torrerix.component.view.TitleBarView
import com.torrerix.component.view.TodayChouQianView
import com.torrerix.component.view.TopPayoutsView
import com.torrerix.component.view.TranslationView
import com.torrerix.component.view.UnderlineTextView
import com.torrerix.component.view.WalkEasilyBMIView
import com.torrerix.component.view.WalkEasilyDrinkView
import com.torrerix.component.view.WinScoreKeepingTimerView
import com.torrerix.component.view.WinScoreKeepingView
import com.torrerix.component.view.WxAnimatorView

/**
 * As a Kotlin object, it is initialized once by the JVM, on first access and under the
 * class-initialization lock, so the whole table, including the reflective module loading, is
 * complete before any getViewClassName call returns.
 */
object WidgetClassRegistry {

    /**
     * widget名字到class名的映射
     */
    private val viewClassNames = mutableMapOf<String, String>()

    /**
     * This block relies on viewClassNames being declared above it: property initializers and init
     * blocks run in source order, so moving the map below this block would leave it null when
     * loadModules passes it to the modules.
     */
    init {
        // This runs before the built-in assignments, so for a shared key the assignment below
        // wins. For example, if a module stored its own class under WidgetType.VIEW.value, the
        // VIEW line would replace it with android.view.View.
        loadModules()

        // canonicalName is null only for local or anonymous classes and arrays, so the !! holds
        // for these named classes. For a nested class it would contain a dot where Class.forName
        // expects '$', so a class added here should be top-level if the stored name is later
        // loaded by name.
        viewClassNames[WidgetType.VIEW.value] = View::class.java.canonicalName!!
        // The layout types resolve to the Round subclasses, not the stock Android layouts; the
        // edit-text and image-view types further down do the same.
        viewClassNames[WidgetType.LINEARLAYOUT.value] = RoundLinearLayout::class.java.canonicalName!!
        viewClassNames[WidgetType.RELATIVELAYOUT.value] = RoundRelativeLayout::class.java.canonicalName!!
        viewClassNames[WidgetType.CONSTRAINTLAYOUT.value] = RoundConstraintLayout::class.java.canonicalName!!
        viewClassNames[WidgetType.FRAMELAYOUT.value] = RoundFrameLayout::class.java.canonicalName!!
        viewClassNames[WidgetType.ROUND_TEXTVIEW.value] = RoundTextView::class.java.canonicalName!!
        viewClassNames[WidgetType.SCROLL_TEXTVIEW.value] = ScrollTextView::class.java.canonicalName!!
        viewClassNames[WidgetType.UNDERLINE_TEXTVIEW.value] = UnderlineTextView::class.java.canonicalName!!
        viewClassNames[WidgetType.DATE_TEXTVIEW.value] = DateTextView::class.java.canonicalName!!
        viewClassNames[WidgetType.TIME_TEXTVIEW.value] = TimeTextView::class.java.canonicalName!!
        viewClassNames[WidgetType.EDITTEXT.value] = RoundEditText::class.java.canonicalName!!
        viewClassNames[WidgetType.IMAGEVIEW.value] = RoundImageView::class.java.canonicalName!!
        // Each key is the value string of a WidgetType constant, so a lookup must pass exactly
        // that string: map matching is case-sensitive and no normalization is applied.
        viewClassNames[WidgetType.SCROLL_BANNER.value] = JsonBannerView::class.java.canonicalName!!
        viewClassNames[WidgetType.LISTVIEW.value] = JsonListView::class.java.canonicalName!!
        viewClassNames[WidgetType.GREETING_CARD.value] = GreetingCardView::class.java.canonicalName!!
        viewClassNames[WidgetType.HORIZONTAL_TAB_FRAGMENT.value] = HorizontalTabFragmentView::class.java.canonicalName!!
        viewClassNames[WidgetType.PHOTOS.value] = PhotosView::class.java.canonicalName!!
        viewClassNames[WidgetType.DAILY_SAY.value] = EveryDaySaysView::class.java.canonicalName!!
        viewClassNames[WidgetType.MBTI_TEST.value] = MBTITestView::class.java.canonicalName!!
        viewClassNames[WidgetType.MU_FISH.value] = MuFishView::class.java.canonicalName!!
        viewClassNames[WidgetType.PRESSURE_TEST.value] = PressureTestView::class.java.canonicalName!!
        viewClassNames[WidgetType.RECORD_ACCOUNT.value] = RecordAccountView::class.java.canonicalName!!
        viewClassNames[WidgetType.LETTER_NAVIGATION_LIST.value] = LetterNavigationListView::class.java.canonicalName!!
        viewClassNames[WidgetType.FORTUNE_CACULATE_VIEW.value] = FortuneCaculateView::class.java.canonicalName!!
        viewClassNames[WidgetType.FORTUNE_CACULATE_SECOND_VIEW.value] = FortuneCaculateSecondView::class.java.canonicalName!!
        viewClassNames[WidgetType.FORTUNE_CACULATE_DIALOG_VIEW.value] = FortuneCaculateDialogView::class.java.canonicalName!!
        viewClassNames[WidgetType.CLICK_SCORE_VIEW.value] = ClickScoreView::class.java.canonicalName!!
        viewClassNames[WidgetType.TEXT_SHOW_VIEW.value] = TextShowView::class.java.canonicalName!!
        viewClassNames[WidgetType.CHOU_QIAN_VIEW.value] = TodayChouQianView::class.java.canonicalName!!
        viewClassNames[WidgetType.FIND_GOOD_DAY.value] = FindGoodDay::class.java.canonicalName!!
        viewClassNames[WidgetType.HORIZONTAL_IMG_VIEW.value] = HorizontalImgView::class.java.canonicalName!!
        viewClassNames[WidgetType.EVERYDAY_SIGN_VIEW.value] = EverydaySignView::class.java.canonicalName!!
        viewClassNames[WidgetType.READ_BOOK_SECOND.value] = ReadBookSecond::class.java.canonicalName!!
        viewClassNames[WidgetType.TRANSLATION_VIEW.value] = TranslationView::class.java.canonicalName!!
        viewClassNames[WidgetType.TITLE_BAR_VIEW.value] = TitleBarView::class.java.canonicalName!!
        viewClassNames[WidgetType.GREETING_CARD_TEMPLATE_VIEW.value] = GreetingCardTemplateView::class.java.canonicalName!!
        viewClassNames[WidgetType.GREETING_FIXED_TEMPLE_VIEW.value] = GreetingFixedTempleView::class.java.canonicalName!!
        viewClassNames[WidgetType.WIN_SCORE_KEEPING_VIEW.value] = WinScoreKeepingView::class.java.canonicalName!!
        viewClassNames[WidgetType.STEP_FIVE_CHESS_VIEW.value] = StepFiveChessView::class.java.canonicalName!!
        viewClassNames[WidgetType.WIN_SCORE_KEEPING_TIMER_VIEW.value] = WinScoreKeepingTimerView::class.java.canonicalName!!
        viewClassNames[WidgetType.IDIOM_QUESTION_VIEW.value] = IdiomQuestionView::class.java.canonicalName!!
        viewClassNames[WidgetType.IDIOM_LEARN_DAILY_VIEW.value] = IdiomLearnDailyView::class.java.canonicalName!!
        viewClassNames[WidgetType.IDIOM_CARD_GAME_VIEW.value] = IdiomCardGameView::class.java.canonicalName!!
        viewClassNames[WidgetType.COMPUTE_CHALLENGE_VIEW.value] = ComputeChallengeView::class.java.canonicalName!!
        viewClassNames[WidgetType.STEP_FIVE_GUIDE_VIEW.value] = StepFiveGuideView::class.java.canonicalName!!
        viewClassNames[WidgetType.CLEVER_SMART_SAYING_VIEW.value] = CleverSmartSayingView::class.java.canonicalName!!
        viewClassNames[WidgetType.JOURNEY_WEST_QUE_VIEW.value] = JourneyWestQueView::class.java.canonicalName!!
        viewClassNames[WidgetType.BANNER_TURN_VIEW.value] = BannerTurnView::class.java.canonicalName!!
        viewClassNames[WidgetType.STEP_POINTS_MONEY_VIEW.value] = StepPointsMoneyView::class.java.canonicalName!!
        viewClassNames[WidgetType.WALK_EASILY_DRINK_VIEW.value] = WalkEasilyDrinkView::class.java.canonicalName!!
        viewClassNames[WidgetType.WALK_EASILY_BMI_VIEW.value] = WalkEasilyBMIView::class.java.canonicalName!!
        viewClassNames[WidgetType.HORIZONTAL_IMG_STYLE1_VIEW.value] = HorizontalImgStyle1View::class.java.canonicalName!!
        viewClassNames[WidgetType.TOP_PAYOUTS_VIEW.value] = TopPayoutsView::class.java.canonicalName!!
        viewClassNames[WidgetType.FLOATING_RED_PACKET_VIEW.value] = FloatingRedPacketView::class.java.canonicalName!!
        viewClassNames[WidgetType.CHEST_CRASH_VIEW.value] = ChestCrashView::class.java.canonicalName!!
        viewClassNames[WidgetType.SIGN_IN_VIEW.value] = SignInView::class.java.canonicalName!!
        viewClassNames[WidgetType.EVERYDAY_WORK_VIEW.value] = EverydayWorkView::class.java.canonicalName!!
        viewClassNames[WidgetType.GAME_TIME_VIEW.value] = GameTimeView::class.java.canonicalName!!
        viewClassNames[WidgetType.STEP_POINT_GAME_VIEW.value] = StepPointGameView::class.java.canonicalName!!
        viewClassNames[WidgetType.STEP_STYLE_VIEW.value] = StepStyleView::class.java.canonicalName!!
        viewClassNames[WidgetType.PUZZLE_VIEW.value] = PuzzleView::class.java.canonicalName!!
        viewClassNames[WidgetType.THREE_IMG_ENTRY_VIEW.value] = ThreeImgEntryView::class.java.canonicalName!!
        viewClassNames[WidgetType.CUSTOMER_SERVICE_VIEW.value] = CustomerServiceView::class.java.canonicalName!!
        viewClassNames[WidgetType.IDIOM_GUESS_VIEW.value] = IdiomGuessView::class.java.canonicalName!!
        viewClassNames[WidgetType.MINE_VIEW.value] = MineView::class.java.canonicalName!!
        viewClassNames[WidgetType.IDIOM_SIGN_IN_VIEW.value] = IdiomSignInView::class.java.canonicalName!!
        viewClassNames[WidgetType.SPOT_DIFFERENCES_VIEW.value] = SpotDifferencesView::class.java.canonicalName!!
        // A map keeps one class per key, so if two WidgetType constants shared a value string, the
        // later assignment in this block would silently replace the earlier one.
        viewClassNames[WidgetType.WX_ANIMATOR_VIEW.value] = WxAnimatorView::class.java.canonicalName!!
    }

    /**
     * 通过反射实例化每个模块的初始化类，并让其向映射中注册自己的widget
     */
    private fun loadModules() {
        // Iterates in enum declaration order, so when two modules register the same key, the one
        // declared later in ModuleType keeps its entry, unless a built-in entry later overwrites
        // both.
        ModuleType.values().forEach {
            try {
                // it.value is used as a class name: reflect loads that class, newInstance calls
                // its no-argument constructor, and get returns the instance typed as
                // WidgetMapInitializer. A class that cannot be found or constructed fails here and
                // control moves to the catch.
                val mapInitializerClass = ReflectUtils.reflect(it.value).newInstance().get<WidgetMapInitializer>()
                // This passes the registry's own mutable map, not a copy, so whatever the
                // initializer puts becomes visible to getViewClassName. Its entries can still be
                // overwritten by the built-ins assigned after loadModules in init.
                mapInitializerClass.init(viewClassNames)
            } catch (e: Exception) {
                // Only Exception is caught, so a failing module is printed and skipped while the
                // loop moves on to the next ModuleType. A module whose init threw partway through
                // keeps whatever entries it had already put.
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null for an unregistered name, including one that belonged to a module that failed
     * to load, so callers must handle null. The first call of this method is what triggers
     * construction of the table.
     */
    fun getViewClassName(widgetName: String) = viewClassNames[widgetName]
}
