package app.util

typealias ViewFinder = views.ViewFinder
