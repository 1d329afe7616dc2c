package app.settings.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import theme.AppColors
import com.fenritra.drugs.R
import com.fenritra.drugs.data.repository.SectionListRenderer

/**
 * Only the privacy section sets a footer; the others leave it null.
 */
val sections =
  listOf(
    SectionHolder(
      id = "section_connectivity",
      items = listOf(
        SectionItem("wifi", true, DrugDetailsComposablesKt.singletonLambda7),
        SectionItem("bluetooth", true, DrugDetailsComposablesKt.singletonLambda8),
        SectionItem("cellular", true, DrugDetailsComposablesKt.singletonLambda9),
        SectionItem("hint_text", true, DrugDetailsComposablesKt.singletonLambda10),
        SectionItem("settings_with_icon", true, DrugDetailsComposablesKt.singletonLambda11),
        SectionItem("empty_state_message", true, DrugDetailsComposablesKt.singletonLambda12),
        SectionItem("info_text", true, DrugDetailsComposablesKt.singletonLambda13),
      ),
      header = DrugDetailsComposablesKt.singletonLambda3,
    ),
    SectionHolder(
      id = "section_appearance",
      items = listOf(
        SectionItem("display", true, DrugDetailsComposablesKt.singletonLambda15),
        SectionItem("home", true, DrugDetailsComposablesKt.singletonLambda16),
        SectionItem("accessibility", true, DrugDetailsComposablesKt.singletonLambda17),
      ),
      header = DrugDetailsComposablesKt.singletonLambda4,
    ),
    SectionHolder(
      id = "section_privacy_security",
      items = listOf(
        SectionItem("location", true, DrugDetailsComposablesKt.singletonLambda19),
        SectionItem("tracking", true, DrugDetailsComposablesKt.singletonLambda20),
        SectionItem("safety", true, DrugDetailsComposablesKt.singletonLambda21),
      ),
      header = DrugDetailsComposablesKt.singletonLambda22,
      footer = DrugDetailsComposablesKt.singletonLambda23,
    ),
  )

@Composable
fun SettingsSectionsContent(listOfSections: List<SectionHolder>) {
  // Applied to the LazyColumn itself, so the background also fills the content padding.
  val backgroundColor = AppColors.current.background
  val modifier = Modifier.fillMaxSize().background(backgroundColor)
  val renderer = remember(listOfSections) { SectionListRenderer(listOfSections, 1) }

  LazyColumn(
    modifier = modifier,
    contentPadding =
      PaddingValues(
        start = 16.dp,
        top = 16.dp,
        end = 16.dp,
        bottom = run {
          // getDimension returns pixels; dividing by density gives dp, for example 96px at density
          // 2 is 48dp.
          val density = LocalDensity.current.density
          LocalContext.current.resources
            .getDimension(R.dimen.recycler_view_bottom_padding) / density
        }.dp,
      ),
    content = { renderer(this) },
  )
}
