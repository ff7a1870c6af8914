package app.viewutil

typealias ViewFinder = views.ViewFinder
