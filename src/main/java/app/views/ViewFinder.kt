package app.views

typealias ViewFinder = views.ViewFinder
