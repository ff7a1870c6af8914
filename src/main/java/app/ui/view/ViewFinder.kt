package app.ui.view

typealias ViewFinder = views.ViewFinder
