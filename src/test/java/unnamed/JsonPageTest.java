package unnamed;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.torrerix.component.activity.ComponentTabActivity;
import com.torrerix.component.fragment.MineFragment;
import com.torrerix.component.jsonview.bean.PropertyBean;
import com.torrerix.component.jsonview.bean.WidgetBean;
import com.torrerix.component.view.CustomerServiceView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.StepFiveGuideView;
import com.torrerix.component.view.WalkEasilyDrinkView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import kotlin.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The JSON-page machinery: a page's widgets built into views, and PageRouter's routes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonPageTest {

    private static final String PAGE = "{\"widget\":\"linearlayout\",\"properties\":["
            + "{\"name\":\"layout_width\",\"value\":\"match_parent\"}],\"children\":["
            + "{\"widget\":\"step_five_guide_view\",\"properties\":[{\"name\":\"data_json\",\"value\":\"{\\\"chessType\\\":1}\"}]},"
            + "{\"widget\":\"walk_easily_drink_view\",\"properties\":[{\"name\":\"data_json\",\"value\":\"{\\\"themeColor\\\":\\\"#3A8DFF\\\"}\"}]},"
            + "{\"widget\":\"round_textview\",\"properties\":[{\"name\":\"text\",\"value\":\"Today\"}]},"
            + "{\"widget\":\"android.widget.Space\"},"
            + "{\"widget\":\"customer_service_view\",\"properties\":[{\"name\":\"text\",\"value\":\"help\"}]}]}";

    private Fragment hostFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        return fragment;
    }

    @Test
    public void pageJsonBuildsItsWidgetsAndHoldsBackTheFloatingOnes() {
        Fragment fragment = hostFragment();
        // the app's shared store outlives a test in this process, and its keys are erased: start it empty
        MmkvCache.INSTANCE.get(fragment.requireContext()).clearAll();
        WidgetBean page = new Gson().fromJson(PAGE, WidgetBean.class);
        Pair<View, List<Pair<View, List<PropertyBean>>>> built =
                JsonViewBuilder.INSTANCE.createFragmentView(fragment, page, null);

        RoundLinearLayout root = (RoundLinearLayout) built.getFirst();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, root.getLayoutParams().width);
        assertEquals(4, root.getChildCount());
        StepFiveGuideView guide = (StepFiveGuideView) root.getChildAt(0);
        assertSame(fragment, guide.getBaseFragment());
        assertTrue(root.getChildAt(1) instanceof WalkEasilyDrinkView);
        assertEquals("Today", ((TextView) root.getChildAt(2)).getText().toString());
        assertTrue(root.getChildAt(2) instanceof RoundTextView);
        // a name no registry holds is taken as a class name
        assertTrue(root.getChildAt(3) instanceof Space);

        // a floating widget is handed back with its properties instead of joining the tree
        assertEquals(1, built.getSecond().size());
        Pair<View, List<PropertyBean>> floating = built.getSecond().get(0);
        assertTrue(floating.getFirst() instanceof CustomerServiceView);
        assertEquals("help", floating.getSecond().get(0).getValue());

        // the next page hands back only its own floating widgets
        assertEquals(1, JsonViewBuilder.INSTANCE.createFragmentView(fragment, page, null).getSecond().size());

        // shown on screen, the widgets set themselves up
        fragment.requireActivity().setContentView(root);
        assertEquals(1, guide.getChildCount());
        assertEquals(1, ((ViewGroup) root.getChildAt(1)).getChildCount());
    }

    @Test
    public void unknownWidgetNameBuildsNothingAndEducationWidgetsAreRegistered() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(JsonViewBuilder.INSTANCE.createViewFromJson(app, "{\"widget\":\"no_such_widget\"}", null));
        assertEquals("com.torrerix.education.view.TemplateView",
                WidgetClassRegistry.INSTANCE.getViewClassName("template_view"));
    }

    @Test
    public void paramsChooseTheActiveAddress() {
        PageRouter.INSTANCE.applyParams(new PageRouter.ParamsBuilder().withReleaseUrl("game-7")
                .withPageHost("channel").withFallbackUrl("https://release.example/")
                .withTestUrl("https://test.example/").withRelease(true));
        assertEquals("https://release.example/", PageRouter.INSTANCE.getActiveUrl());
        assertEquals("game-7", PageRouter.INSTANCE.getPageHost());
        PageRouter.INSTANCE.applyParams(new PageRouter.ParamsBuilder()
                .withFallbackUrl("https://release.example/").withTestUrl("https://test.example/").withRelease(false));
        assertEquals("https://test.example/", PageRouter.INSTANCE.getActiveUrl());
    }

    @Test
    public void fragmentIsMadeFromTheHostAndFallsBackToAnEmptyOne() {
        Fragment mine = PageRouter.INSTANCE.createFragment("page://" + MineFragment.class.getName() + "?p=1");
        assertEquals(MineFragment.class, mine.getClass());
        assertTrue(mine.getArguments() != null);
        assertEquals(Fragment.class, PageRouter.INSTANCE.createFragment("page://no.such.Page").getClass());
    }

    @Test
    public void launchOpensTheComponentPageWithItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = "page://home?p=2";
        PageRouter.INSTANCE.launchActivity(activity, url, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ComponentTabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra(""));

        // openUrl takes its reflective route for such a url and starts no page
        PageRouter.INSTANCE.openUrl(activity, url, null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
