package app.view

typealias ViewFinder = views.ViewFinder
