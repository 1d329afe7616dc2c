/*
 * Shows one chapter of a drug's summary of product characteristics in a WebView, either in its own
 * activity or as a fragment inside a multi-pane layout. The activity reads the drug id, chapter
 * key and optional tool id and title from its intent and hands them to the fragment as arguments.
 * In onCreate the fragment loads the drug and picks that chapter's HTML. In onCreateView it wraps
 * the HTML with CSS, an optional tool banner and an optional disclaimer, then loads it into the
 * WebView. Link taps are logged to analytics and passed to UrlUtil. A share menu, attached for the
 * lifetime of the view, sends a web link for the chapter.
 */
package com.fenritra.drugs.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.components.MissingDependencyException;
import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.ColorUtil;
import com.fenritra.drugs.utils.DrugUtil;
import com.fenritra.drugs.utils.ThemeUtils;
import com.fenritra.drugs.utils.UrlUtil;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Single-pane host whose only job is to set up the toolbar and title and add one
 * SmpcDetailFragment to R.id.container.
 */
public class SmpcDetailActivity extends Hilt_SmpcDetailActivity {

	/**
	 * Chapter keys accepted by the switches in getTitle, getContent and getChapterAnalyticsString.
	 * Matching is exact and case-sensitive, so a new key must be added here and to all three
	 * switches, or it falls into their default case.
	 */
	public static final List<String> SPC_CHAPTERS = Arrays.asList(
		"indications",
		"contraindications",
		"dosing",
		"warnings",
		"interactions",
		"pregnancy",
		"driving",
		"undesirable",
		"overdose",
		"pharmacodynamic",
		"pharmacokinetic"
	);

	/**
	 * Stores only the drug id and chapter under the fragment's argument keys. No tool extras are
	 * set, so onCreate reads them as null and the fragment shows no tool banner.
	 */
	public static Intent newIntent(@NonNull Context context, @NonNull String drugUuid, @NonNull String smpcChapter) {
		Intent intent = new Intent(context, SmpcDetailActivity.class);
		Bundle extras = new Bundle();
		extras.putString(SmpcDetailFragment.DRUG_UUID, drugUuid);
		extras.putString(SmpcDetailFragment.SMPC_CHAPTER, smpcChapter);
		intent.putExtras(extras);
		return intent;
	}

	/**
	 * Runs on every creation, but adds the fragment only on a fresh start; see the comment below.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_fragment_only);

		Toolbar actionbar = findViewById(R.id.toolbar_actionbar);
		setSupportActionBar(actionbar);

		ActionBar ab = getSupportActionBar();

		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
		}

		// savedInstanceState is non-null when there is fragment state
		// saved from previous configurations of this activity
		// (e.g. when rotating the screen from portrait to landscape).
		// In this case, the fragment will automatically be re-added
		// to its container so we don't need to manually add it.
		if (savedInstanceState == null) {
			// Any of these extras is null when the intent lacks it. A null chapter would make the
			// string switch in getTitle throw a NullPointerException.
			String drugId = getIntent().getStringExtra(SmpcDetailFragment.DRUG_UUID);
			String toolId = getIntent().getStringExtra(SmpcDetailFragment.TOOL_ID);
			String toolTitle = getIntent().getStringExtra(SmpcDetailFragment.TOOL_TITLE);
			String smpcChapter = getIntent().getStringExtra(SmpcDetailFragment.SMPC_CHAPTER);

			// Single-pane titles are set here. In multi-pane mode the fragment sets the action bar
			// title itself in onViewCreated.
			setTitle(SmpcDetailFragment.getTitle(SmpcDetailActivity.this, smpcChapter));

			final SmpcDetailFragment fragment = SmpcDetailFragment.newInstance(drugId, toolId, toolTitle, smpcChapter);

			getSupportFragmentManager().beginTransaction()
				.add(R.id.container, fragment)
				.commit();
		}
	}

	/**
	 * Up navigation closes this activity. The item is still passed to super, so the fragment's
	 * MenuProvider also sees it.
	 */
	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
		if (menuItem.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(menuItem);
	}

	/**
	 * Holds the drug and chapter state and builds the page. It can be created from this activity
	 * or placed directly in a multi-pane layout through either newInstance overload.
	 */
	public static class SmpcDetailFragment extends Hilt_SmpcDetailActivity_SmpcDetailFragment {
		/**
		 * Keys shared by intent extras and fragment arguments, so the activity can copy extras
		 * straight into arguments.
		 */
		public static final String DRUG_UUID = "drug_uuid";
		public static final String TOOL_ID = "tool_id";
		public static final String TOOL_TITLE = "tool_title";
		public static final String SMPC_CHAPTER = "smpc_chapter";

		@Inject
		public AnalyticsUtil analyticsUtil;

		/**
		 * Loaded once in onCreate. Later code dereferences it without a check (disclaimer, tool
		 * link, analytics, share), so those paths assume the lookup found a drug.
		 */
		private Drug mDrug;
		private String mToolId;
		private String mToolTitle;
		private String mSmpcChapter;
		/**
		 * Raw HTML body of the chosen chapter, picked by getContent. getStyledHtml wraps it.
		 */
		private String mText;
		private String mTitle;

		/**
		 * Read from the is_multipane boolean resource in onViewCreated. It decides whether the
		 * fragment sets the action bar title.
		 */
		private boolean mIsMultiPane;

		/**
		 * Set only once onCreateView gets past its early returns, so onDestroyView removes it only
		 * when it was actually added.
		 */
		private MenuProvider menuProvider = null;

		public SmpcDetailFragment() {
		}

		/**
		 * Full form used by the activity. toolId and toolTitle may be null, and then getDosingTool
		 * returns an empty string.
		 */
		public static SmpcDetailFragment newInstance(
			@NonNull String drugUuid, String toolId, String toolTitle, @NotNull String smpcChapter
		) {
			SmpcDetailFragment fragment = new SmpcDetailFragment();
			Bundle args = new Bundle();
			args.putString(DRUG_UUID, drugUuid);
			args.putString(TOOL_ID, toolId);
			args.putString(TOOL_TITLE, toolTitle);
			args.putString(SMPC_CHAPTER, smpcChapter);
			fragment.setArguments(args);
			return fragment;
		}

		/**
		 * Short form without tool arguments. The context parameter is not used, and no banner is
		 * shown.
		 */
		public static SmpcDetailFragment newInstance(
			@NonNull Context context, @NonNull String drugUuid, @NonNull String smpcChapter
		) {
			SmpcDetailFragment fragment = new SmpcDetailFragment();
			Bundle args = new Bundle();
			args.putString(DRUG_UUID, drugUuid);
			args.putString(SMPC_CHAPTER, smpcChapter);
			fragment.setArguments(args);
			return fragment;
		}

		/**
		 * Turns on the Up arrow on the host's action bar. onDetach turns it off again, so the
		 * arrow is visible only while this fragment is attached. The cast assumes an
		 * AppCompatActivity host.
		 */
		@Override
		public void onAttach(Context context) {
			super.onAttach(context);

			ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();

			if (ab != null) {
				ab.setDisplayHomeAsUpEnabled(true);
			}
		}

		/**
		 * If arguments are missing, every field stays null and onCreateView later styles a null
		 * chapter text.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			Bundle arguments = getArguments();

			if (arguments != null) {
				final String drugUuid = arguments.getString(DRUG_UUID);

				// Looks up the drug by its UUID through the database helper held by the injected
				// wrapper.
				mDrug = DrugUtil.Companion.getDrug(databaseHelperWrapper.getDatabaseHelper(), drugUuid);
				mToolId = arguments.getString(TOOL_ID);
				mToolTitle = arguments.getString(TOOL_TITLE);
				mSmpcChapter = arguments.getString(SMPC_CHAPTER);
				// Stored so onViewCreated can set the title in multi-pane mode. Unknown keys fall
				// back to the dosing title.
				mTitle = getTitle(getContext(), mSmpcChapter);

				// For example, "pregnancy" selects drug.spc.pregnancy. An unknown key is logged
				// and drug.spc.dosing is used instead.
				mText = getContent(mDrug, mSmpcChapter);
			}
		}

		/**
		 * Returns the WebView, or null when there is no container or no WebView on the device.
		 */
		@Override
		public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

			// With no container the fragment has no UI to show. Returning before the menu is added
			// also leaves menuProvider null.
			if (container == null) {
				return null;
			}

			// Without the WebView feature, inflating R.layout.webview would fail. Instead the user
			// gets a dialog pointing to the store, the case is logged, and no view is returned.
			if (!requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
				showAlertDialog(createMissingWebViewDialog());
				CrashAnalytics.logException(new MissingDependencyException("User is missing WebView"));
				return null;
			}

			// The provider is tied to the view lifecycle and active only while RESUMED, so the
			// share item disappears when the view pauses or is destroyed.
			menuProvider = createMenuProvider();
			requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

			WebView webView = (WebView) layoutInflater.inflate(R.layout.webview, container, false);
			// Returning true stops the WebView from loading the URL itself. Whether a tap
			// navigates inside the page therefore depends on UrlUtil.handleUrl.
			WebViewClient webViewClient = new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					Uri url = request.getUrl();

					// A link without a "from" query parameter counts as a first tap from this
					// chapter. It is logged with the drug name, the last path segment as tool id,
					// and the full URL, then tagged. Opaque URIs such as mailto are never
					// hierarchical, so they skip analytics, because getQueryParameter throws on
					// them.
					if (url.isHierarchical() && TextUtils.isEmpty(url.getQueryParameter("from"))) {
						HashMap<String, String> analyticsParams = new HashMap<>();
						analyticsParams.put(getString(R.string.f_tool_smpc_drug_name), mDrug.registeredName);
						analyticsParams.put(getString(R.string.f_tool_smpc_drug_tool_id), url.getLastPathSegment());
						analyticsParams.put(getString(R.string.f_tool_smpc_drug_url), url.toString());
						analyticsUtil.sendEvent(getString(R.string.f_tool_smpc_link_opened), analyticsParams);

						// Adds from=<chapter marker> so that handlers downstream can tell where
						// the link came from. The tool banner link already carries from=SmPC, so
						// it takes the else branch and is not logged here.
						url = url.buildUpon()
							.appendQueryParameter("from", getString(R.string.f_tool_smpc_chapter))
							.build();

						return UrlUtil.Companion.handleUrl(requireContext(), url.toString());
					} else {
						return UrlUtil.Companion.handleUrl(requireContext(), url.toString());
					}
				}
			};
			webView.setWebViewClient(webViewClient);
			// Matches the charset declared in loadData below.
			webView.getSettings().setDefaultTextEncodingName("utf-8");
			// getBytes uses the platform default charset, which is UTF-8 on Android, so the bytes
			// match the declared charset. Base64 keeps characters such as '#' and '%' in the HTML
			// from being read as URL syntax by loadData.
			String encodedHtml = Base64.encodeToString(getStyledHtml(mText).getBytes(), Base64.NO_PADDING);
			webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");

			// Draws the WebView in a hardware layer.
			webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

			return webView;
		}

		/**
		 * Removes the provider by hand as well as through the lifecycle binding. The null check
		 * covers views that returned early without adding it.
		 */
		@Override
		public void onDestroyView() {
			super.onDestroyView();
			if (menuProvider != null) {
				requireActivity().removeMenuProvider(menuProvider);
			}
		}

		/**
		 * Inflates the share menu. It handles Up and share itself and returns false for every
		 * other item, so the host's handling still runs for them.
		 */
		private MenuProvider createMenuProvider() {
			return new MenuProvider() {
				@Override
				public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
					menuInflater.inflate(R.menu.share, menu);
				}

				@Override
				public void onPrepareMenu(@NonNull Menu menu) {
				}

				@Override
				public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
					final int menuItemId = menuItem.getItemId();

					// Up is sent through the back dispatcher, so any registered back callbacks run
					// before the screen closes.
					if (menuItemId == android.R.id.home) {
						requireActivity().getOnBackPressedDispatcher().onBackPressed();
						return true;
					} else if (menuItemId == R.id.share_url) {
						// Builds a web link from the drug's registered name, id and chapter key.
						// The key is lowercased, so the link's chapter segment is always
						// lowercase.
						final Uri url =
							UrlUtil.Companion.createDrugWebLink(requireContext(), getDrug(SmpcDetailFragment.this).registeredName,
								getDrug(SmpcDetailFragment.this).id,
								getSmpcChapter(SmpcDetailFragment.this).toLowerCase());
						final Intent shareIntent = new Intent();
						shareIntent.setAction(Intent.ACTION_SEND);
						shareIntent.putExtra(Intent.EXTRA_TEXT, url.toString());
						shareIntent.setType("text/plain");
						startActivity(Intent.createChooser(shareIntent, null));

						// The share event records the analytics label for the chapter and the drug
						// name. It is sent after the chooser starts, whatever the user picks.
						HashMap<String, String> analyticsParams = new HashMap<>();
						analyticsParams.put(getString(R.string.f_share_smpc_chapter),
							getChapterAnalyticsString(getContext(), getSmpcChapter(SmpcDetailFragment.this)));
						analyticsParams.put(getString(R.string.f_share_drug_name), getDrug(SmpcDetailFragment.this).registeredName);
						analyticsUtil.sendEvent(getString(R.string.f_share_drug), analyticsParams);
						return true;
					}
					return false;
				}

				@Override
				public void onMenuClosed(@NonNull Menu menu) {
				}
			};
		}

		/**
		 * Cancelable dialog whose only button opens the WebView listing on the Play Store through
		 * an ACTION_VIEW intent.
		 */
		private AlertDialog createMissingWebViewDialog() {
			MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
			builder.setMessage("Missing WebView install it from Play Store");
			builder.setPositiveButton("Play store", (dialogInterface, arg1) -> {
				Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
				startActivity(intent);
			});
			builder.setCancelable(true);

			return builder.create();
		}

		/**
		 * getActivity may be null here, and the title is applied only when the host has a support
		 * action bar.
		 */
		@Override
		public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			mIsMultiPane = getResources().getBoolean(R.bool.is_multipane);

			AppCompatActivity activity = (AppCompatActivity) getActivity();

			// Only in multi-pane mode. The single-pane activity has already called setTitle with
			// the same chapter title.
			if (mIsMultiPane && activity != null && activity.getSupportActionBar() != null) {
				activity.getSupportActionBar().setTitle(mTitle);
			}
		}

		/**
		 * Undoes the Up arrow shown in onAttach. getActivity is read after super.onDetach, and the
		 * cast again assumes an AppCompatActivity host.
		 */
		@Override
		public void onDetach() {
			super.onDetach();
			ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();

			if (ab != null) {
				ab.setDisplayHomeAsUpEnabled(false);
			}
		}

		/**
		 * The page is built in this order: style head, body open, tool banner, disclaimer, chapter
		 * HTML, body close. Colors are resolved from resources as CSS rgba strings on each call,
		 * so theme changes take effect when the view is rebuilt.
		 */
		private String getStyledHtml(String html) {
			String exclamationColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.danger_red_light);
			String exclamationBackgroundColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.danger_red_light_background);
			String dosingToolTextColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.healthy_blue);
			String dosingToolBackgroundColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.healthy_blue_light);

			// The exclamation-mark class draws a round, floated badge through a :before
			// pseudo-element for the disclaimer table. drug-tool-link gives links a blue pill
			// style. The negative list margin pulls list indentation left. The dark-mode block is
			// added at the end so that it wins over the earlier body and table rules.
			String styled = "<head><style type=\"text/css\">" +
				".exclamation-mark {" +
				"padding: 12px 12px 4px 16px;" +
				"font-size: 16px;" +
				"line-height: 1.5;" +
				"}" +
				".exclamation-mark:before {" +
				"content: '\\0021';" +
				"font-weight: bold;" +
				"height: 22px;" +
				"width: 22px;" +
				"display: block;" +
				"border: 2px solid " + exclamationColor + ";" +
				"border-radius: 50%;" +
				"text-align: center;" +
				"background: " + exclamationBackgroundColor + ";" +
				"color: " + exclamationColor + ";" +
				"float: left;}" +
				".drug-tool-link" +
				" {background-color:" + dosingToolBackgroundColor + " ;" +
				"color:" + dosingToolTextColor + ";" +
				"text-decoration: none;" +
				"border-radius: 8px;" +
				"padding: 0px 8px 0px 8px;}" +
				// <body> <ol> <li> fonts
				"body { font-family: sans-serif; font-size: 16px; padding: 10px 8px 10px 8px; }" +
				"ol, ul, il { margin-left: -20px; }" +
				// table style
				"table { border-collapse:collapse; margin: 5px 0 20px 0; }" +
				"table, th, td { border: 1px solid black; font-size: 16px; }" +
				"td { vertical-align: top; }" +
				addDarkModeSupport() +
				"</style>" +
				"</head>" +
				"<body>" +
				getDosingTool();

			// A null html would be concatenated as the text "null".
			return styled + addDisclaimerWithStyle() + html + "</body>";
		}

		/**
		 * Returns an empty string when the drug has no disclaimer. Otherwise it returns a
		 * borderless rounded table: a badge row using the exclamation-mark class from the head
		 * CSS, then a row with the disclaimer text inserted as raw HTML.
		 */
		private String addDisclaimerWithStyle() {
			if (TextUtils.isEmpty(mDrug.spc.disclaimer)) {
				return "";
			}
			String backgroundColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.danger_red_light_background);
			String exclamationMarkColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.danger_red_light);

			StringBuilder disclaimer = new StringBuilder();
			disclaimer.append("<table style=\"").append("background-color: ").append(backgroundColor)
				.append("; border-radius: 12px").append("; border: none")
				.append("; font-size: 14px")
				.append(";\">")
				.append("<tr><td class=\"exclamation-mark\" style=\"")
				.append("color: ").append(exclamationMarkColor)
				.append("; border: none")
				.append("; vertical-align: middle")
				.append("; horizontal-align: middle")
				.append(";\"")
				.append("></td></tr>")
				.append("<tr><td style=\"")
				.append("padding: 4px 16px 12px 16px")
				.append("; border: none")
				.append("; font-size: 14px")
				.append(";\"")
				.append("> ")
				.append(mDrug.spc.disclaimer).append("</td></tr>")
				.append("</table>");

			return disclaimer.toString();
		}

		/**
		 * Emits CSS only when the app theme is dark, and wraps it in a prefers-color-scheme media
		 * query. The overrides therefore apply only when the WebView also reports a dark scheme.
		 */
		private String addDarkModeSupport() {
			if (ThemeUtils.Companion.isDarkMode(requireContext())) {
				String dosingToolTextColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.healthy_blue);
				String backgroundColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.smpc_backgroud);
				String textColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.primary_text_color);
				return "@media (prefers-color-scheme: dark) {" +
					"body { background-color: " + backgroundColor + "; color: " + textColor + "; }" +
					"table, th, td { border: 1px solid " + textColor + ";}" +
					"a { color: " + dosingToolTextColor + ";}" +
					"}";
			} else {
				return "";
			}

		}

		/**
		 * Requires both a tool id and a title. If either is null or empty, no banner is shown.
		 */
		private String getDosingTool() {
			if (TextUtils.isEmpty(mToolId) || TextUtils.isEmpty(mToolTitle)) {
				return "";
			}

			String dosingToolTextColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.healthy_blue);
			String dosingToolBackgroundColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.spc_dosing_tool_background);
			String textColor = ColorUtil.Companion.colorToRGBA(requireContext(), R.color.primary_text_color);

			StringBuilder dosingTool = new StringBuilder();

			// The whole banner is one block link to the app's own scheme, <scheme>://tool/<id>,
			// carrying resetStack, from and drug query parameters. Because it already has from,
			// shouldOverrideUrlLoading passes it straight to UrlUtil without logging. The drug
			// name and the tool title are inserted unescaped.
			dosingTool.append("<a href=\"").append(getString(R.string.scheme)).append("://tool/").append(mToolId).append("?resetStack=0&from=SmPC&drug= ").append(mDrug.registeredName)
				.append("\" style=\"")
				.append("display: block; text-decoration: none; user-select: none; -webkit-tap-highlight-color: rgba(255, 255, 255, 0); color: ").append(textColor).append(";")
				.append("\">")

				.append("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" style=\"")
				.append("left: 16px; right: 16px; padding: 8px 10px 8px 10px")
				.append("; background-color: ").append(dosingToolBackgroundColor)
				.append("; border-radius: 8px")
				.append("; border: 0")
				.append("; border-collapse: inherit")
				.append(";\" width=\"100%\"><tbody><tr style=\"")
				.append("border: none")
				.append("; vertical-align: middle")
				.append(";\"><td align=\"left\" style=\"")
				.append("border: none")
				.append("; vertical-align: middle")
				.append(";\" width=\"29\">")

				.append("<img style=\"padding: 0px 0px;\" width=\"29\" height=\"29\" src=\"data:image/svg+xml;base64,PHN2ZyBoZWlnaHQ9IjI5IiB2aWV3Qm94PSIwIDAgMjkgMjkiIHdpZHRoPSIyOSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj48cGF0aCBkPSJtMCA3LjAwMTYwMTQ3YzAtMy44NjY4Nzc3MiAzLjEzMTA2MTY1LTcuMDAxNjAxNDcgNy4wMDE2MDE0Ny03LjAwMTYwMTQ3aDE0Ljk5Njc5NzAzYzMuODY2ODc3NyAwIDcuMDAxNjAxNSAzLjEzMTA2MTY1IDcuMDAxNjAxNSA3LjAwMTYwMTQ3djE0Ljk5Njc5NzAzYzAgMy44NjY4Nzc3LTMuMTMxMDYxNiA3LjAwMTYwMTUtNy4wMDE2MDE1IDcuMDAxNjAxNWgtMTQuOTk2Nzk3MDNjLTMuODY2ODc3NzIgMC03LjAwMTYwMTQ3LTMuMTMxMDYxNi03LjAwMTYwMTQ3LTcuMDAxNjAxNXptMjAuMjEzMyAyLjMyNzA1NDUzYy4xNDgyLS4xNDgyLjE0ODItLjM4OTEyIDAtLjUzNzMyLTEuMzMzMDQtMS4zMzMwNC0zLjUwMjg0LTEuMzMzMDQtNC44MzY2NCAwbC0xLjYxMTIgMS42MTE5NmMtLjE0ODk2LjE0ODk2LS4xNDg5Ni4zODk4OCAwIC41MzgwOC4wNzM3Mi4wNzQ0OC4xNzEuMTEwOTYuMjY4MjguMTEwOTZzLjE5NDU2LS4wMzY0OC4yNjkwNC0uMTEwOTZsMS42MTEyLTEuNjEyNzJjMS4wMzc0LTEuMDM3NCAyLjcyNTM2LTEuMDM3NCAzLjc2MiAwIC4xNDgyLjE0ODIuMzg5MTIuMTQ4Mi41MzczMiAwem0tNS45MTEyOCAxMS44MjMzMmMtMS43Nzg0IDEuNzc3NjQtNC42NzE3MiAxLjc3NzY0LTYuNDQ5MzYgMC0xLjc3ODQtMS43Nzc2NC0xLjc3ODQtNC42NzA5NiAwLTYuNDQ5MzZsMy4yMjM5Mi0zLjIyNDY4IDYuNDQ5MzYgNi40NDkzNnptNy41MjMyNC0xMy45NzI2Yy0xLjAwMDkyLTEuMDAwOTItMi4zMzctMS41NTE5Mi0zLjc2Mi0xLjU1MTkycy0yLjc2MTA4LjU1MS0zLjc2MTI0IDEuNTUxOTJsLTMuMjcxMDQgMy4yNzEwNC0uMDAwNzYuMDAwNzYtMy43MTQ4OCAzLjcxNDEyYy0yLjA3NDA0IDIuMDc0OC0yLjA3NDA0IDUuNDQ5MiAwIDcuNTI0IDEuMDM3NCAxLjAzNzQgMi4zOTkzMiAxLjU1NTcyIDMuNzYyIDEuNTU1NzIgMS4zNjE5MiAwIDIuNzI0Ni0uNTE5MDggMy43NjItMS41NTU3MmwzLjYwMzkyLTMuNjA0NjhoLjAwMDc2bDMuMzgxMjQtMy4zODJjMi4wNzQ4LTIuMDc0MDQgMi4wNzQ4LTUuNDQ5MiAwLTcuNTIzMjR6IiBmaWxsPSIjZmY5ODAwIiBmaWxsLXJ1bGU9ImV2ZW5vZGQiLz48L3N2Zz4=\" />")

				.append(" </td>")
				.append("<td class=\"title\" style=\"")
				.append("vertical-align: middle")
				.append("; border: none")
				.append("; font: -apple-system-headline")
				.append("; font-family: -apple-system, system-ui, Roboto, sans-serif")
				.append("; color: ").append(textColor)
				.append("; padding: 0px 12px")
				.append("\">")
				.append(mToolTitle)
				.append("</td>")
				.append("<td align=\"right\" style=\"")
				.append("border: none")
				.append("; vertical-align: middle")
				.append(";\" width=\"1\">")

				.append("<span class=\"open-cta\" style=\"")
				.append("font-size: 14px")
				.append("; font: -apple-system-caption1")
				.append("; font-family: -apple-system, system-ui, Roboto, sans-serif")
				.append("; background-color: ").append(dosingToolTextColor)
				.append("; border-radius: 100px")
				.append("; color: white")
				.append("; text-transform: uppercase")
				.append("; padding: 8px 16px")
				.append("; display: block")
				.append(";\">")

				.append(getString(R.string.open))
				.append("</span>")
				.append("</td>")
				.append("</tr>")
				.append("</tbody>")
				.append("</table>")
				.append("</a>");

			return dosingTool.toString();
		}

		/**
		 * Static accessors used by the anonymous MenuProvider to read the fragment's private
		 * state.
		 */
		public static Drug getDrug(SmpcDetailFragment smpcDetailFragment) {
			return smpcDetailFragment.mDrug;
		}

		public static String getSmpcChapter(SmpcDetailFragment smpcDetailFragment) {
			return smpcDetailFragment.mSmpcChapter;
		}

		/**
		 * Maps a chapter key to its display title, with each SPC_CHAPTERS entry handled by one
		 * case. For example, "undesirable" gives R.string.undesirable_effects.
		 */
		public static String getTitle(@NonNull Context context, @NonNull String smpcChapter) {
			switch (smpcChapter) {
				case "indications":
					return context.getString(R.string.indications);
				case "pharmacodynamic":
					return context.getString(R.string.pharmacodynamics);
				case "pharmacokinetic":
					return context.getString(R.string.pharmacokinetics);
				case "contraindications":
					return context.getString(R.string.contraindications);
				case "undesirable":
					return context.getString(R.string.undesirable_effects);
				case "interactions":
					return context.getString(R.string.interactions);
				case "pregnancy":
					return context.getString(R.string.pregnancy);
				case "driving":
					return context.getString(R.string.driving);
				case "warnings":
					return context.getString(R.string.warnings);
				case "overdose":
					return context.getString(R.string.overdose);
				case "dosing":
					return context.getString(R.string.dosing);
				// An unknown key such as "Dosing" (the case differs) is logged as an
				// InvalidParameterException and shown with the dosing title rather than failing.
				default:
					CrashAnalytics.logException(new InvalidParameterException("Used default case in SmpcDetailActivity.java getTitle() switch statement. Check if there are missing chapter cases."));
					return context.getString(R.string.dosing);
			}
		}

		/**
		 * Returns the matching field of drug.spc. A key outside the switch is logged, and the
		 * dosing text is shown in its place. The result can be null if that field is empty in the
		 * data.
		 */
		public static String getContent(@NonNull Drug drug, @NonNull String smpcChapter) {
			switch (smpcChapter) {
				case "indications":
					return drug.spc.indications;
				case "pharmacodynamic":
					return drug.spc.pharmacodynamics;
				case "pharmacokinetic":
					return drug.spc.pharmacokinetics;
				case "contraindications":
					return drug.spc.contraindications;
				case "undesirable":
					return drug.spc.undesirableEffects;
				case "interactions":
					return drug.spc.interactions;
				case "pregnancy":
					return drug.spc.pregnancy;
				case "driving":
					return drug.spc.driving;
				case "warnings":
					return drug.spc.warnings;
				case "overdose":
					return drug.spc.overdose;
				case "dosing":
					return drug.spc.dosing;
				default:
					CrashAnalytics.logException(new InvalidParameterException("Used default case in SmpcDetailActivity.java getContent() switch statement. Check if there are missing chapter cases."));
					return drug.spc.dosing;
			}
		}

		/**
		 * Maps a chapter key to the analytics label sent with share events. It has the same cases
		 * and the same logged dosing fallback as getTitle.
		 */
		public static String getChapterAnalyticsString(@NonNull Context context, @NonNull String smpcChapter) {
			switch (smpcChapter) {
				case "indications":
					return context.getString(R.string.f_indications);
				case "pharmacodynamic":
					return context.getString(R.string.f_pharmacodynamics);
				case "pharmacokinetic":
					return context.getString(R.string.f_pharmacokinetics);
				case "contraindications":
					return context.getString(R.string.f_contraindications);
				case "undesirable":
					return context.getString(R.string.f_undesirable_effects);
				case "interactions":
					return context.getString(R.string.f_interactions);
				case "pregnancy":
					return context.getString(R.string.f_pregnancy);
				case "driving":
					return context.getString(R.string.f_driving);
				case "warnings":
					return context.getString(R.string.f_warnings);
				case "overdose":
					return context.getString(R.string.f_overdose);
				case "dosing":
					return context.getString(R.string.f_dosing);
				default:
					CrashAnalytics.logException(new InvalidParameterException("Used default case in SmpcDetailActivity.java getChapterAnalyticsString() switch statement. Check if there are missing chapter cases."));
					return context.getString(R.string.f_dosing);
			}
		}
	}
}
