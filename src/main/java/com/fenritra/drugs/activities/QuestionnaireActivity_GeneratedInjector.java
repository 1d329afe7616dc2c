package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects QuestionnaireActivity: the component that holds it
 * implements this interface.
 */
public interface QuestionnaireActivity_GeneratedInjector {
  void injectQuestionnaireActivity(QuestionnaireActivity questionnaireActivity);
}
