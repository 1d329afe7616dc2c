package source

/**
 * Base of the data sources that load a query's results (DataLoadSource); its subclasses hold all
 * the loading state, so it adds nothing of its own.
 */
abstract class BaseSource
