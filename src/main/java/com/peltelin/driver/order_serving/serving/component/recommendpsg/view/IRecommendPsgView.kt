package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

/** The recommend-passenger card as its presenter drives it (RecommendPsgView2's contract). */
interface IRecommendPsgView : RecommendPsgView2
