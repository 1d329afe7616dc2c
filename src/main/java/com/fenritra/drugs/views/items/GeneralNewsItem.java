/*
 * Opens a news story from the feed and provides the two checks used to compare feed items.
 * onNewsItemClicked reads the story's behaviour action. A detail story gets its HTML personalised,
 * given dark-mode CSS and a header built from the story's view data, then shown in a side-pane
 * fragment or in HtmlViewActivity. A link story opens inside the app when its URL uses the app's
 * own scheme, and in a Custom Tab otherwise. Every recognised action, including ones with no
 * branch here, ends with a story-opened analytics event.
 */
package com.fenritra.drugs.views.items;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.fenritra.drugs.R;
import com.fenritra.drugs.activities.HtmlViewActivity;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.network.NewsAction;
import com.fenritra.drugs.network.entity.NewsItem;
import com.fenritra.drugs.network.entity.NewsView;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.ColorUtil;
import com.fenritra.drugs.utils.ThemeUtils;
import com.fenritra.drugs.utils.UserUtil;
import com.fenritra.drugs.views.AbsNewsItem;
import com.tools.library.app.CustomTabs;
import com.tools.library.utils.StringUtil;

import java.util.HashMap;

public class GeneralNewsItem extends AbsNewsItem {

    public GeneralNewsItem(@NonNull NewsItem newsItem) {
        super(newsItem);
    }

    public static int getLayout() {
        return R.layout.news_item_general;
    }

    public static void onNewsItemClicked(@NonNull FragmentActivity activity, @NonNull GeneralNewsItem newsItem) {
        // This boolean resource chooses between showing the story in a second pane beside the list
        // and starting a separate activity.
        boolean isTwoPane = activity.getResources().getBoolean(R.bool.is_multipane);
        // If the behaviour is missing, or NewsAction does not recognise its action value, the
        // method returns without opening anything or sending analytics.
        if (newsItem.getBehaviour() != null) {
            NewsAction action = NewsAction.forValue(newsItem.getBehaviour().getAction());
            if (action != null) {
                switch (action) {
                    case DETAIL_STORY:
                        final String htmlTitle = newsItem.getView().getTitle();
                        // User placeholders are filled into the behaviour content first.
                        // addHeaderView then adds the dark-mode CSS and the story header to that
                        // filled text.
                        final String htmlToDisplay = addHeaderView(activity, UserUtil.fillPlaceholdersWithUserInfo(activity, newsItem.getBehaviour().getContent()), newsItem.getNewsItem());

                        if (isTwoPane) {
                            HtmlViewActivity.HtmlViewFragment htmlViewFragment = HtmlViewActivity.HtmlViewFragment.newInstance(htmlTitle, htmlToDisplay);

                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            // Popping the whole back stack before adding one new entry keeps at
                            // most one detail entry, so tapping several stories does not stack
                            // them for Back.
                            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.container2, htmlViewFragment, "HtmlViewActivity");
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            Intent detailIntent = new Intent(activity, HtmlViewActivity.class);
                            // The standalone screen is titled with the news feed string. htmlTitle
                            // is used only for the two-pane fragment.
                            detailIntent.putExtra("title", activity.getString(R.string.news_feed));
                            detailIntent.putExtra("html", htmlToDisplay);
                            activity.startActivity(detailIntent);
                        }
                        break;
                    case LINK_STORY:
                        String url = newsItem.getBehaviour().getUrl();
                        // An empty or null URL opens nothing, but the analytics event below is
                        // still sent.
                        if (!TextUtils.isEmpty(url)) {
                            url = UserUtil.fillPlaceholdersWithUserInfo(activity, url);

                            Intent intent = new Intent();
                            // URLs using the app's own scheme are delivered only to this package.
                            // A failure to start, such as no matching activity, is logged instead
                            // of thrown.
                            if (url.startsWith(activity.getString(R.string.scheme))) {
                                intent.setData(Uri.parse(url));
                                intent.setPackage(activity.getPackageName());
                                try {
                                    activity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    CrashAnalytics.logException(e);
                                }
                            } else {
                                Uri uri = Uri.parse(url);
                                uri = UserUtil.appendAccessTokenToUrl(activity, uri);

                                CustomTabs.openTab(activity, uri, null);
                            }
                        }
                        break;
                    default:
                        break;
                }

                HashMap<String, String> params = new HashMap<>();
                params.put(activity.getString(R.string.f_story_id), Integer.toString(newsItem.getNewsItem().getId()));
                params.put(activity.getString(R.string.f_story_title), newsItem.getNewsItem().getView().getTitle());
                AnalyticsUtil.getInstance(activity).sendEvent(activity.getString(R.string.f_story_opened), params);
            }
        }
    }

    @NonNull
    private static String addHeaderView(Context context, @NonNull String html, @NonNull NewsItem newsItem) {
        // 7 is the length of "<style>". For "<head><style>p{}" the index is 6, so the CSS goes in
        // at 13, ahead of the page's own rules. Only the last style tag is used. Without one, or
        // outside dark mode where the inserted string is empty, this step changes nothing.
        int styleIndex = html.lastIndexOf("<style>");
        if (styleIndex != -1) {
            StringBuilder stringBuilder = new StringBuilder(html);
            // insert the dark mode rules right after the opening <style> tag
            stringBuilder.insert(styleIndex + 7, addDarkModeSupport(context));
            html = stringBuilder.toString();
        }

        // String.replace swaps every "<article>" occurrence. The header begins with its own
        // "<article>" tag, so the element stays open and gains the title, subtitle and category
        // bar as its first children.
        if (html.contains("<article>") && newsItem.getView() != null) {
            String textColor = ColorUtil.Companion.colorToRGBA(context, R.color.primary_text_color);
            String headerFormat = "<article><h1 style=\"font-size: 22px; margin: 10px 0px 5px 0px;\">%1$s</h1>\n" +
                    "<h2 style=\"font-size: 18px; font-weight: normal; margin: 5px 0px; color: " +
                    ColorUtil.Companion.colorToRGBA(context, R.color.tertiary_text_color) + ";\">%2$s</h2>\n" +
                    "<div style=\"font-size: 14px; margin: 10px -20px; padding: 1px 20px 0px 20px; " +
                    "background-color:%3$s; color: " + textColor + "; line-height: 36px;\">%4$s</div>";
            NewsView newsView = newsItem.getView();
            // The arguments fill %1$s to %4$s in order: title, subtitle, category background
            // colour and category title. A null or empty subtitle becomes an empty h2, where
            // String.format would otherwise print "null".
            String resultString = String.format(headerFormat,
                    newsView.getTitle(),
                    TextUtils.isEmpty(newsView.getSubtitle()) ? "" : newsView.getSubtitle(),
                    newsView.getCategoryBackground(),
                    newsView.getCategoryTitle());
            return html.replace("<article>", resultString);
        }
        return html;
    }

    /**
     * Two items count as the same story when their NewsItem ids match, whatever they display.
     */
    public boolean compareItems(GeneralNewsItem newsItem) {
        return getNewsItem().getId() == newsItem.getNewsItem().getId();
    }

    /**
     * True only when the category text, title, subtitle, category background, category icon and
     * sponsored badge colour all match. The id is not checked here; that is compareItems' job.
     */
    public boolean compareContents(GeneralNewsItem newsItem) {
        return getCategoryText().equals(newsItem.getCategoryText()) &&

                StringUtil.compare(getNewsItem().getView().getSubtitle(), newsItem.getNewsItem().getView().getSubtitle()) &&
                StringUtil.compare(getNewsItem().getView().getTitle(), newsItem.getNewsItem().getView().getTitle()) &&

                StringUtil.compare(getNewsItem().getView().getCategoryBackground(), newsItem.getNewsItem().getView().getCategoryBackground()) &&
                StringUtil.compare(getNewsItem().getView().getCategoryIcon(), newsItem.getNewsItem().getView().getCategoryIcon()) &&

                getSponsoredBadgeTextColor() == newsItem.getSponsoredBadgeTextColor();
    }

    /**
     * Returns an empty string outside dark mode. In dark mode the colours come from app colour
     * resources as RGBA strings. The rules sit in a prefers-color-scheme dark media query, so they
     * apply only when the web content also reports a dark scheme. The !important flags let them
     * override the page's own declarations.
     */
    private static String addDarkModeSupport(Context context) {
        String string = "";

        if (ThemeUtils.Companion.isDarkMode(context)) {
            String subtitleColor = ColorUtil.Companion.colorToRGBA(context, R.color.tertiary_text_color);
            String backgroundColor = ColorUtil.Companion.colorToRGBA(context, R.color.smpc_backgroud);
            String textColor = ColorUtil.Companion.colorToRGBA(context, R.color.primary_text_color);
            String linkColor = ColorUtil.Companion.colorToRGBA(context, R.color.healthy_blue);

            StringBuilder styles = new StringBuilder();
            styles.append("@media (prefers-color-scheme: dark) {");
            styles.append(".subtitle { color: ").append(subtitleColor).append(" !important; }");
            styles.append("body { background-color: ").append(backgroundColor).append("; color: ").append(textColor).append(" !important; }");
            styles.append("article { background-color: ").append(backgroundColor).append("; color: ").append(textColor).append(" !important; }");
            styles.append("table, th, td { border: 1px solid ").append(textColor).append(" !important;}");
            styles.append("a { color: ").append(linkColor).append(" !important;}");
            styles.append("}");

            string = styles.toString();
        }

        return string;
    }

}
