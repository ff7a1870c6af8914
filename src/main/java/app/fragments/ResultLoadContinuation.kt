package app.fragments

import app.datastore.flow.MappingCollector

/**
 * Suspends while resultsFlow keeps emitting and hands each value to MappingCollector.
 */
suspend fun resultLoadContinuation(fragment: ResultScanFragment) {
    val anchorY = ResultScanFragment.DEFAULT_INDEX
    fragment.viewModel.resultsFlow.collect(
        MappingCollector(fragment,2)
    )
}
