/*
 * Reusable Compose pieces for a settings-style screen: an error panel, a feedback prompt, text
 * with tappable links, a centred loading spinner, list rows, a checkbox row, an empty state and a
 * filled text button. HtmlLinkText turns a string with anchor tags into a list of
 * LinkableTextPart, and LinkableTextBlock renders that list and maps each tap back to a URL. The
 * row composables use Divider, which draws a right arrow, as the trailing marker when a click
 * handler is given. FeedbackSection and WifiToggle keep their own remembered state, while the rest
 * render only from their parameters. The object at the end holds fixed composable lambdas that
 * render the sample rows and section headers.
 */
package app.settings.sections

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.fenritra.drugs.R
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.LocalLinkColors
import java.util.ArrayList

/**
 * Centred error message with a title, a muted description and an optional action button.
 */
@Composable
fun ErrorContent(
    errorTextTitle: String,
    errorTextDescription: String,
    errorTextAction: String? = null,
    onAction: (() -> Unit)? = null,
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(76.dp, 48.dp, 76.dp, 48.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Caption(
                modifier = Modifier.padding(bottom = 8.dp),
                text = errorTextTitle
            )

            Caption(
                modifier = Modifier.padding(bottom = 25.dp),
                text = errorTextDescription,
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            // Both the handler and its label must be present, so passing only one of them renders
            // no button and leaves nothing to tap.
            if (onAction != null && errorTextAction != null) {
                StyledText(
                    text = errorTextAction,
                    onClick = onAction,
                )
            }
        }
    }
}

@Composable
fun Caption(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit = 18.sp,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    // Centred single text used for both lines of the error panel; callers change only size, colour
    // and padding.
    Text(
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        letterSpacing = 0.0178571429.em,
        textAlign = TextAlign.Center,
        text = text,
    )
}

@Composable
fun FeedbackSection(
    questionText: String,
    thankYouText: String,
    feedbackPlaceholder: String,
    onFirstAction: () -> Unit = {},
    onSecondAction: () -> Unit = {},
    onFeedbackSubmit: () -> Unit
) {
    // Starts at Question and is held by remember, so it survives recomposition but resets to
    // Question when the section leaves composition.
    val feedbackState = remember { mutableStateOf<FeedbackState>(FeedbackState.Question) }

    LaunchedEffect(feedbackState.value) { }

    // Cross-fades between the question and the thank-you text whenever feedbackState changes.
    AnimatedContent(
        targetState = feedbackState.value,
        modifier = Modifier.padding(16.dp, 8.dp),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "FeedbackStateAnimation"
    ) { state ->
        if (state != FeedbackState.Question) {
            // Any state other than Question shows the thank-you text, so once the state moves on
            // the prompt does not come back while this composition lives.
            Text(text = thankYouText)
        } else {
            Column {
                Text(text = questionText)
                androidx.compose.foundation.layout.Row {
                    // Always drawn unchecked; toggling it calls onFirstAction and then moves to
                    // ThankYou, replacing the prompt.
                    Switch(
                        checked = false,
                        onCheckedChange = { onFirstAction(); feedbackState.value = FeedbackState.ThankYou },
                    )
                    // Also always unchecked, but toggling it only calls onSecondAction and leaves
                    // the state at Question, so the prompt stays visible.
                    Switch(
                        checked = false,
                        onCheckedChange = { onSecondAction() },
                    )
                }
                // Tapping the placeholder text submits and then moves to ThankYou, just as the
                // first switch does.
                Text(
                    text = feedbackPlaceholder,
                    modifier = Modifier.clickable { onFeedbackSubmit(); feedbackState.value = FeedbackState.ThankYou }
                )
            }
        }
    }
}

/**
 * Splits a string into plain and link parts and hands them to LinkableTextBlock, which draws them
 * and handles taps.
 */
@Composable
fun HtmlLinkText(
    text: String,
    modifier: Modifier = Modifier,
    onLinkClick: ((String) -> Unit)? = null
) {
    // Simple regex to find <a href="url">text</a>
    val anchorRegex = "<a\\s+href=\"([^\"]+)\">([^<]+)</a>".toRegex()

    // The regex accepts only the exact form with a double-quoted href as the sole attribute and
    // link text without '<'; any other markup stays in the plain text as written.
    val parts = ArrayList<LinkableTextPart>()
    // Index of the first character not yet copied into parts. For "See <a href=\"u\">docs</a> now"
    // the match starts at 4, so "See " is added, then "docs" with url u, and lastIndex moves past
    // "</a>" so " now" is left for the tail step.
    var lastIndex = 0

    // Find all anchor tags in the HTML string
    anchorRegex.findAll(text).forEach { match ->
        val _range = match.range
        // Text before the link
        if (_range.first > lastIndex) {
            // Runs only when there is a gap, so two adjacent anchors or an anchor at the very
            // start produce no empty plain parts.
            parts.add(
                LinkableTextPart(
                    text = text.substring(lastIndex, _range.first),
                    url = null
                )
            )
        }

        // Extract URL and Text from the match
        val url = match.groupValues[1]
        // Group 1 is the href and group 2 the visible text; the tag markup itself never reaches
        // the output.
        val linkText = match.groupValues[2]

        // Add the link part
        parts.add(
            LinkableTextPart(
                text = linkText,
                url = url
            )
        )

        // Update last index
        lastIndex = _range.last + 1
    }

    // Add any remaining text
    if (lastIndex < text.length) {
        // Adds the tail after the last anchor; a string with no anchors becomes one plain part,
        // and an empty string yields an empty list.
        parts.add(
            LinkableTextPart(
                text = text.substring(lastIndex),
                url = null
            )
        )
    }

    LinkableTextBlock(
        linkableTexts = parts,
        modifier = modifier,
        onLinkClick = onLinkClick
    )
}

/**
 * Builds one styled string from the parts, giving link parts a URL annotation with the underlined
 * link colour and plain parts the plain text colour, then shows it on a tinted box.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun LinkableTextBlock(
    linkableTexts: ArrayList<LinkableTextPart>,
    modifier: Modifier = Modifier,
    onLinkClick: ((String) -> Unit)? = null
) {
    val annotatedText = buildAnnotatedString {
        linkableTexts.forEach { linkableText ->
            if (linkableText.url != null) {
                // The annotation opened here covers only the text appended before the matching
                // pop, which lets a tap offset be traced back to this part's URL.
                pushUrlAnnotation(UrlAnnotation(linkableText.url))
                withStyle(
                    style = SpanStyle(
                        color = LocalLinkColors.current.link,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(linkableText.text)
                }
                // Closes the URL annotation; without it every later part would carry this URL and
                // tapping plain text would open it.
                pop()
            } else {
                withStyle(
                    style = SpanStyle(
                        color = LocalLinkColors.current.text
                    )
                ) {
                    append(linkableText.text)
                }
            }
        }
    }

    // The link background colour is drawn at 30% alpha behind the padded text.
    Box(
        modifier = modifier.background(LocalAppColors.current.linkBackground.copy(alpha = 0.3f))
    ) {
        // onClick receives the character offset of the tap. Asking for annotations from that
        // offset to the same offset returns only the link covering that character, so taps on
        // plain text, or any tap when onLinkClick is null, do nothing.
        ClickableText(
            modifier = Modifier.padding(16.dp, 12.dp),
            text = annotatedText,
            style = LocalAppTypography.current.body,
            onClick = { offset ->
                annotatedText.getUrlAnnotations(
                    start = offset,
                    end = offset
                ).firstOrNull()?.let {
                    onLinkClick?.invoke(it.item.url)
                }
            },
        )
    }
}

/**
 * Full-size column with a round-capped 32 dp progress spinner centred in it and an optional
 * caption under it.
 */
@Composable
fun SectionHeader(title: String? = null) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 4.dp,
            trackColor = LocalAppColors.current.progressTrack,
            strokeCap = StrokeCap.Round
        )
        // The spacer and caption are emitted only for a non-null title, so a spinner without a
        // title has no extra gap below it.
        title?.let {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )
        }
    }
}

// Clickable Big Title And Small Subtitle
@Composable
fun TitleSubtitleRow(
    title: String,
    subtitle: String? = null,
    onClick: (() -> Unit)?
) {
    // The whole padded row takes clicks even when onClick is null; in that case the tap simply
    // calls nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick?.invoke()
            }
            .padding(16.dp, 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all leftover width, which keeps the arrow pinned to the
        // end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                style = LocalAppTypography.current.title
            )
            subtitle?.let {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = it,
                    style = LocalAppTypography.current.subtitle
                )
            }
        }
        // The arrow appears only when a handler is passed, so rows with a no-op lambda still show
        // it.
        if (onClick != null) {
            Divider()
        }
    }
}

@Composable
fun IconTitleRow(
    title: String?,
    subtitle: String,
    iconRes: Int?,
    onClick: (() -> Unit)?
) {
    // Row with an optional drawable icon, an optional small line above a main line, and the
    // trailing arrow when onClick is non-null.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick?.invoke()
            }
            .padding(16.dp, 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon if present
        iconRes?.let {
            // Loads the drawable through the platform Context by resource id and paints it with
            // Accompanist's drawable painter; Color.Unspecified keeps the drawable's own colours
            // instead of tinting it.
            val drawable = LocalContext.current.getDrawable(it)

            Icon(
                painter = rememberDrawablePainter(drawable),
                contentDescription = "Icon",
                modifier = Modifier.padding(end = 16.dp),
                tint = Color.Unspecified
            )
        }

        // Title and subtitle
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The title line and the 4 dp gap after it are both skipped when title is null, so the
            // subtitle alone fills the column.
            title?.let {
                Text(
                    text = it,
                    style = LocalAppTypography.current.subtitle
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            Text(
                text = subtitle,
                style = LocalAppTypography.current.title
            )
        }
        onClick?.let {
            Divider()
        }
    }
}

/**
 * Shows expandedText cut to one line with an ellipsis, followed by a read-more label in the accent
 * colour; it holds no expanded state, so a tap only calls onClick.
 */
@Composable
fun ExpandableText(
    modifier: Modifier,
    expandedText: String,
    readMoreText: String,
    onClick: (() -> Unit)?
) {
    Box(modifier = modifier
        .fillMaxWidth()
        .clickable {
            onClick?.invoke()
        }
        .padding(16.dp, 8.dp, 16.dp, 8.dp)
    ) {
        Column(modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 8.dp)) {
            Text(
                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 8.dp),
                text = expandedText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body
            )
            Text(
                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 0.dp),
                color = LocalAppColors.current.accent,
                text = readMoreText,
                style = LocalAppTypography.current.label
            )
        }
    }
}

/**
 * Draws a 28 dp right-pointing arrow (mirrored for right-to-left layouts) in the accent colour by
 * default; it has a null content description, so it is skipped by accessibility services.
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.accent
) {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = modifier
            .padding(0.dp, 0.dp, 0.dp, 0.dp)
            .size(28.dp),
        tint = color
    )
}

/**
 * Footer line with fixed text in the footer typography.
 */
@Composable
fun PrivacyFooter() {
    Text(
        modifier = Modifier
            .padding(16.dp, 8.dp, 16.dp)
            .clickable { },
        style = LocalAppTypography.current.footer,
        text = "These settings help you manage who can see your information."
    )
}

/**
 * Section heading with 20 dp of space above it and none below it, so it sits close to the rows
 * that follow.
 */
@Composable
fun SectionTitle(title: String) {
    Text(
        modifier = Modifier
            .padding(16.dp, 20.dp, 16.dp, 0.dp)
            .clickable { },
        style = LocalAppTypography.current.sectionTitle,
        text = title
    )
}

/**
 * Centred empty-state illustration with a 16 sp message 24 dp below it.
 */
@Composable
fun EmptyState(title: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.il_empty_state_drugs),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            modifier = Modifier.padding(start = 0.dp, end = 0.dp),
            style = LocalAppTypography.current.label.copy(fontSize = 16.sp),
            text = title,
            textAlign = TextAlign.Center
        )
    }
}

// Checkbox
@Composable
fun WifiToggle(
    text: String?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // remember has no key, so isChecked takes checked only on the first composition; a later value
    // of checked from the caller does not change the box.
    var isChecked by remember { mutableStateOf(checked) }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 8.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // The heading text is fixed and the text parameter only supplies the optional line
            // under it.
            Text(
                text = "Wi-Fi",
                style = LocalAppTypography.current.title
            )
            text?.let {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = text,
                    style = LocalAppTypography.current.subtitle
                )
            }
        }
        // Updates the local state before reporting, so the box redraws even if the caller ignores
        // the callback.
        Checkbox(
            modifier = Modifier.padding(start = 8.dp, end = 0.dp),
            checked = isChecked,
            onCheckedChange = {
                isChecked = it
                onCheckedChange(it)
            }
        )
    }
}

@Composable
fun BodyText(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 14.dp, 16.dp, 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * Text button with a primary-coloured container, onPrimary text and corners rounded to 9 percent
 * of the button size.
 */
@Composable
fun StyledText(
    text: String,
    fontWeight: FontWeight = FontWeight.Medium,
    shape: RoundedCornerShape = RoundedCornerShape(9),
    colors: ButtonColors = ButtonDefaults.textButtonColors(containerColor = MaterialTheme.colorScheme.primary),
    textColor: Color = MaterialTheme.colorScheme.onPrimary,
    onClick: () -> Unit = {},
) {
    TextButton(
        onClick = onClick,
        shape = shape,
        colors = colors,
    ) {
        Text(
            text = text,
            color = textColor,
            fontWeight = fontWeight,
        )
    }
}

/**
 * The fixed rows, headers and footer of the sample settings list in SettingsSections.
 */
object DrugDetailsComposablesKt {
    /**
     * Each value is a single composable lambda built once with the object and reused by every
     * caller; the rows that get an empty click lambda therefore show the trailing arrow even
     * though tapping them does nothing.
     */
    val singletonLambda3: @Composable () -> Unit = { SectionTitle("Connectivity") }
    val singletonLambda4: @Composable () -> Unit = { SectionTitle("Appearance & Behavior") }
    /**
     * Starts unchecked, and each toggle is reported to an empty callback, so the value lives only
     * in the row's own remembered state.
     */
    val singletonLambda7: @Composable () -> Unit = { WifiToggle(null, false) {} }
    val singletonLambda8: @Composable () -> Unit = { TitleSubtitleRow("Bluetooth", null) {} }
    val singletonLambda9: @Composable () -> Unit = { TitleSubtitleRow("Cellular", null) {} }
    val singletonLambda10: @Composable () -> Unit = { BodyText("Hint text") }
    /**
     * With no title and no icon, only the main line and the arrow are drawn.
     */
    val singletonLambda11: @Composable () -> Unit = { IconTitleRow(null, "Settings with icon", null) {} }
    val singletonLambda12: @Composable () -> Unit = { EmptyState("Empty state message") }
    val singletonLambda13: @Composable () -> Unit = { BodyText("Info text") }
    val singletonLambda15: @Composable () -> Unit = { TitleSubtitleRow("Display & Brightness", null) {} }
    val singletonLambda16: @Composable () -> Unit = { TitleSubtitleRow("Home Screen", null) {} }
    val singletonLambda17: @Composable () -> Unit = { TitleSubtitleRow("Accessibility", null) {} }
    val singletonLambda19: @Composable () -> Unit = { TitleSubtitleRow("Location Services", null) {} }
    val singletonLambda20: @Composable () -> Unit = { TitleSubtitleRow("Tracking", null) {} }
    val singletonLambda21: @Composable () -> Unit = { TitleSubtitleRow("Safety Check", null) {} }
    val singletonLambda22: @Composable () -> Unit = { SectionTitle("Privacy & Security") }
    val singletonLambda23: @Composable () -> Unit = { PrivacyFooter() }
}
