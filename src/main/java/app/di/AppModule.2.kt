package app.di

import app.preferences.AppPreferences
import ai.repository.AIRepository
import ai.repository.ArticlesRepository
import ai.repository.HabitRepository
import ai.repository.KickCounterRepository
import ai.repository.LettersToMyBabyRepository
import ai.repository.MomToDoRepository
import ai.repository.PeriodRepository
import ai.repository.PregnancyCardStore
import ai.repository.PregnancyRepository
import ai.repository.TrackerRepository
import ai.repository.WeightLogRepository
import ai.repository.WellbeingRepository
import ai.repository.BabyNameRepository
import app.preferences.PregnancyNotifier
import app.preferences.PeriodPredictor
import life.femin.pregnancy.period.data.local.AppDatabase
import life.femin.pregnancy.period.db.Article
import life.femin.pregnancy.period.db.BabyKick
import life.femin.pregnancy.period.db.BabyName
import life.femin.pregnancy.period.db.LettersToMyBaby
import life.femin.pregnancy.period.db.MomToDo
import life.femin.pregnancy.period.db.PeriodCycle
import life.femin.pregnancy.period.db.PeriodLog
import life.femin.pregnancy.period.db.SymptomLog
import life.femin.pregnancy.period.db.WeightLog
import life.femin.pregnancy.period.db.WellbeingAffirmation
import life.femin.pregnancy.period.db.habit.TaskDao
import life.femin.pregnancy.period.db.habit.TaskHistoryDao
import life.femin.pregnancy.period.db.story.StoryDao

/**
 * The module body is passed in as a lambda, so none of the definitions below are registered until
 * that lambda runs against the module.
 */
val appModule = zb.b_2.b(false, { module: qb.a_2 -> module.defineDataModule() }, 1, null)

// Every definition below is a singleton in the root scope; repositories also get default options.
fun qb.a_2.defineDataModule(): Unit {
	// AppPreferences, ArticlesRepository, WellbeingRepository, PregnancyCardStore and AIRepository
	// all resolve the type built by provideJson. A change to configureJson therefore reaches every
	// one of them.
	val it = lb.b_2(
		vb.d_2.e.a(),
		R8.b_2::class,
		null,
		{ scope, parameters -> provideJson(scope, parameters) },
		lb.d_2.Singleton,
		emptyList()
	)
	// Every entry repeats this sequence: wrap the definition, call f, call h only when e() is
	// true, then register the result with lb.e_2. Copy all four steps when adding an entry.
	val single = ob.f_2(it)
	f(single)
	if (e()) h(single)
	// This entry is not passed on to rb.a_2.a, unlike the repository, preferences and notifier
	// entries. The DAO entries below use the same shorter form.
	lb.e_2(this, single)
	val it_1 = lb.b_2(
		vb.d_2.e.a(),
		AppPreferences::class,
		null,
		{
			// AppPreferences resolves only the JSON instance and Y1.h_2. PeriodPredictor,
			// PeriodRepository, WellbeingRepository and others resolve AppPreferences. If
			// AppPreferences resolved any of those, creating either side would need the other
			// first and could never finish.
			scope,
			parameters,
			->
			AppPreferences(scope.b(R8.b_2::class, null, null) as R8.b_2,
				scope.b(Y1.h_2::class, null, null) as Y1.h_2)
		},
		lb.d_2.Singleton, emptyList())
	val single_1 = ob.f_2(it_1)
	f(single_1)
	if (e()) h(single_1)
	rb.a_2.a(lb.e_2(this, single_1), null)
	val it_2 = lb.b_2(
		vb.d_2.e.a(),
		ArticlesRepository::class,
		null,
		{
			// Each `as` cast throws if the scope returns null or an instance of another type. A
			// dependency registered under the wrong class therefore fails when this factory runs.
			scope, parameters,
			->
			ArticlesRepository(scope.b(R8.b_2::class,
				null, null) as R8.b_2,
				scope.b(Article.Dao::class,
					null, null) as Article.Dao,
				scope.b(SymptomLog.Dao::class,
					null, null) as SymptomLog.Dao,
				scope.b(StoryDao::class,
					null,
					null) as StoryDao,
				scope.b(PeriodPredictor::class, null, null) as PeriodPredictor,
				scope.b(AppPreferences::class,
					null,
					null) as AppPreferences)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_2 = ob.f_2(it_2)
	f(single_2)
	if (e()) h(single_2)
	rb.a_2.a(lb.e_2(this, single_2), null)
	val it_3 = lb.b_2(
		vb.d_2.e.a(),
		WellbeingRepository::class,
		null,
		{
			scope, parameters,
			->
			WellbeingRepository(scope.b(AppPreferences::class,
				null, null) as AppPreferences,
				scope.b(R8.b_2::class,
					null, null) as R8.b_2,
				scope.b(WellbeingAffirmation.WellbeingAffirmationDao::class,
					null, null) as WellbeingAffirmation.WellbeingAffirmationDao)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_3 = ob.f_2(it_3)
	f(single_3)
	if (e()) h(single_3)
	rb.a_2.a(lb.e_2(this, single_3), null)
	val it_4 = lb.b_2(
		vb.d_2.e.a(),
		PregnancyCardStore::class,
		null,
		{
			scope, parameters,
			->
			PregnancyCardStore(scope.b(R8.b_2::class,
				null, null) as R8.b_2)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_4 = ob.f_2(it_4)
	f(single_4)
	if (e()) h(single_4)
	rb.a_2.a(lb.e_2(this, single_4), null)
	val it_5 = lb.b_2(
		vb.d_2.e.a(),
		PeriodRepository::class,
		null,
		{
			// PeriodPredictor is looked up when this lambda runs, not when the entry is declared.
			// So its entry can appear further down the list.
			scope, parameters,
			->
			PeriodRepository(scope.b(AppPreferences::class,
				null, null) as AppPreferences,
				scope.b(PeriodLog.Dao::class,
					null, null) as PeriodLog.Dao,
				scope.b(PeriodCycle.PeriodCycleDao::class,
					null, null) as PeriodCycle.PeriodCycleDao,
				scope.b(SymptomLog.Dao::class,
					null, null) as SymptomLog.Dao,
				scope.b(PeriodPredictor::class, null, null) as PeriodPredictor)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_5 = ob.f_2(it_5)
	f(single_5)
	if (e()) h(single_5)
	rb.a_2.a(lb.e_2(this, single_5), null)
	val it_6 = lb.b_2(
		vb.d_2.e.a(),
		PeriodPredictor::class,
		null,
		{
			scope, parameters,
			->
			PeriodPredictor(scope.b(AppPreferences::class, null, null) as AppPreferences)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_6 = ob.f_2(it_6)
	f(single_6)
	if (e()) h(single_6)
	rb.a_2.a(lb.e_2(this, single_6), null)
	val it_7 = lb.b_2(
		vb.d_2.e.a(),
		KickCounterRepository::class,
		null,
		{
			scope, parameters,
			->
			KickCounterRepository(scope.b(BabyKick.Dao::class,
				null, null) as BabyKick.Dao)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_7 = ob.f_2(it_7)
	f(single_7)
	if (e()) h(single_7)
	rb.a_2.a(lb.e_2(this, single_7), null)
	val it_8 = lb.b_2(
		vb.d_2.e.a(),
		BabyNameRepository::class,
		null,
		{
			scope, parameters,
			->
			BabyNameRepository(scope.b(BabyName.BabyNameDao::class,
				null, null) as BabyName.BabyNameDao)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_8 = ob.f_2(it_8)
	f(single_8)
	if (e()) h(single_8)
	rb.a_2.a(lb.e_2(this, single_8), null)
	val it_9 = lb.b_2(
		vb.d_2.e.a(),
		WeightLogRepository::class,
		null,
		{
			scope, parameters,
			->
			WeightLogRepository(scope.b(WeightLog.Dao::class,
				null, null) as WeightLog.Dao,
				scope.b(AppPreferences::class,
					null, null) as AppPreferences)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_9 = ob.f_2(it_9)
	f(single_9)
	if (e()) h(single_9)
	rb.a_2.a(lb.e_2(this, single_9), null)
	val it_10 = lb.b_2(
		vb.d_2.e.a(),
		MomToDoRepository::class,
		null,
		{
			scope, parameters,
			->
			MomToDoRepository(scope.b(MomToDo.MomToDoDao::class,
				null, null) as MomToDo.MomToDoDao)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_10 = ob.f_2(it_10)
	f(single_10)
	if (e()) h(single_10)
	rb.a_2.a(lb.e_2(this, single_10), null)
	val it_11 = lb.b_2(
		vb.d_2.e.a(),
		LettersToMyBabyRepository::class,
		null,
		{
			scope, parameters,
			->
			LettersToMyBabyRepository(scope.b(LettersToMyBaby.LettersToMyBabyDao::class,
				null, null) as LettersToMyBaby.LettersToMyBabyDao)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_11 = ob.f_2(it_11)
	f(single_11)
	if (e()) h(single_11)
	rb.a_2.a(lb.e_2(this, single_11), null)
	val it_12 = lb.b_2(
		vb.d_2.e.a(),
		HabitRepository::class,
		null,
		{
			scope, parameters,
			->
			HabitRepository(scope.b(TaskDao::class,
				null, null) as TaskDao,
				scope.b(TaskHistoryDao::class,
					null, null) as TaskHistoryDao)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_12 = ob.f_2(it_12)
	f(single_12)
	if (e()) h(single_12)
	rb.a_2.a(lb.e_2(this, single_12), null)
	val it_13 = lb.b_2(
		vb.d_2.e.a(),
		TrackerRepository::class,
		null,
		{
			scope, parameters,
			->
			TrackerRepository(scope.b(AppPreferences::class,
				null, null) as AppPreferences)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_13 = ob.f_2(it_13)
	f(single_13)
	if (e()) h(single_13)
	rb.a_2.a(lb.e_2(this, single_13), null)
	val it_14 = lb.b_2(
		vb.d_2.e.a(),
		PregnancyRepository::class,
		null,
		{
			scope, parameters,
			->
			PregnancyRepository(scope.b(AppPreferences::class,
				null, null) as AppPreferences)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_14 = ob.f_2(it_14)
	f(single_14)
	if (e()) h(single_14)
	rb.a_2.a(lb.e_2(this, single_14), null)
	val it_15 = lb.b_2(
		vb.d_2.e.a(),
		AIRepository::class,
		null,
		{
			scope, parameters,
			->
			AIRepository(scope.b(R8.b_2::class,
				null, null) as R8.b_2,
				scope.b(AppPreferences::class,
					null, null) as AppPreferences,
				scope.b(PeriodPredictor::class,
					null, null) as PeriodPredictor,
				scope.b(SymptomLog.Dao::class, null, null) as SymptomLog.Dao)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_15 = ob.f_2(it_15)
	f(single_15)
	if (e()) h(single_15)
	rb.a_2.a(lb.e_2(this, single_15), null)
	val it_16 = lb.b_2(
		vb.d_2.e.a(),
		PregnancyNotifier::class,
		null,
		{
			// Resolving PregnancyNotifier resolves these four first. Through WellbeingRepository,
			// that also pulls in the JSON instance and the affirmation DAO.
			scope, parameters,
			->
			PregnancyNotifier(scope.b(WellbeingRepository::class,
				null, null) as WellbeingRepository,
				scope.b(PeriodPredictor::class,
					null, null) as PeriodPredictor,
				scope.b(AppPreferences::class,
					null, null) as AppPreferences,
				scope.b(TaskDao::class, null, null) as TaskDao)
		}
		,
		lb.d_2.Singleton,
		emptyList())
	val single_16 = ob.f_2(it_16)
	f(single_16)
	if (e()) h(single_16)
	rb.a_2.a(lb.e_2(this, single_16), null)

	// Every DAO below comes from the AppDatabase resolved in the scope. None of them can be built
	// unless an AppDatabase can be resolved there.
	val it_17 =
		lb.b_2(vb.d_2.e.a(), PeriodLog.Dao::class, null, { scope, parameters ->
			providePeriodLogDao(
				scope,
				parameters)
		},
			lb.d_2.Singleton, emptyList())
	val single_17 = ob.f_2(it_17)
	f(single_17)
	if (e()) h(single_17)
	lb.e_2(this, single_17)

	val it_18 =
		lb.b_2(vb.d_2.e.a(), BabyKick.Dao::class, null, { scope, parameters ->
			provideBabyKickDao(
				scope,
				parameters)
		},
			lb.d_2.Singleton, emptyList())
	val single_18 = ob.f_2(it_18)
	f(single_18)
	if (e()) h(single_18)
	lb.e_2(this, single_18)

	val it_19 =
		lb.b_2(vb.d_2.e.a(), BabyName.BabyNameDao::class, null, { scope, parameters ->
			provideBabyNameDao(scope,
				parameters)
		},
			lb.d_2.Singleton, emptyList())
	val single_19 = ob.f_2(it_19)
	f(single_19)
	if (e()) h(single_19)
	lb.e_2(this, single_19)

	val it_20 = lb.b_2(vb.d_2.e.a(), MomToDo.MomToDoDao::class, null, { scope, parameters ->
		provideMomToDoDao(
			scope,
			parameters)
	},
		lb.d_2.Singleton, emptyList())
	val single_20 = ob.f_2(it_20)
	f(single_20)
	if (e()) h(single_20)
	lb.e_2(this, single_20)

	val it_21 =
		lb.b_2(vb.d_2.e.a(), WeightLog.Dao::class, null, { scope, parameters ->
			provideWeightLogDao(
				scope,
				parameters)
		},
			lb.d_2.Singleton, emptyList())
	val single_21 = ob.f_2(it_21)
	f(single_21)
	if (e()) h(single_21)
	lb.e_2(this, single_21)

	val it_22 =
		lb.b_2(vb.d_2.e.a(), Article.Dao::class, null, { scope, parameters ->
			provideArticleDao(
				scope,
				parameters)
		},
			lb.d_2.Singleton, emptyList())
	val single_22 = ob.f_2(it_22)
	f(single_22)
	if (e()) h(single_22)
	lb.e_2(this, single_22)

	val it_23 =
		lb.b_2(vb.d_2.e.a(), LettersToMyBaby.LettersToMyBabyDao::class, null, { scope, parameters ->
			provideLettersToMyBabyDao(
				scope,
				parameters)
		},
			lb.d_2.Singleton, emptyList())
	val single_23 = ob.f_2(it_23)
	f(single_23)
	if (e()) h(single_23)
	lb.e_2(this, single_23)

	val it_24 =
		lb.b_2(vb.d_2.e.a(), PeriodCycle.PeriodCycleDao::class, null, { scope, parameters ->
			providePeriodCycleDao(
				scope,
				parameters)
		},
			lb.d_2.Singleton, emptyList())
	val single_24 = ob.f_2(it_24)
	f(single_24)
	if (e()) h(single_24)
	lb.e_2(this, single_24)

	val it_25 = lb.b_2(vb.d_2.e.a(), TaskDao::class, null, { scope, parameters ->
		provideTaskDao(
			scope,
			parameters)
	},
		lb.d_2.Singleton, emptyList())
	val single_25 = ob.f_2(it_25)
	f(single_25)
	if (e()) h(single_25)
	lb.e_2(this, single_25)

	val it_26 = lb.b_2(
		vb.d_2.e.a(),
		TaskHistoryDao::class,
		null,
		{ scope, parameters -> provideTaskHistoryDao(scope, parameters) },
		lb.d_2.Singleton,
		emptyList()
	)
	val single_26 = ob.f_2(it_26)
	f(single_26)
	if (e()) h(single_26)
	lb.e_2(this, single_26)

	// SymptomLog.Dao is shared by ArticlesRepository, PeriodRepository and AIRepository. TaskDao
	// is shared by HabitRepository and PregnancyNotifier. Because they are singletons, each of
	// these consumers gets the same instance.
	val it_27 =
		lb.b_2(vb.d_2.e.a(), SymptomLog.Dao::class, null, { scope, parameters ->
			provideSymptomLogDao(
				scope,
				parameters)
		},
			lb.d_2.Singleton, emptyList())
	val single_27 = ob.f_2(it_27)
	f(single_27)
	if (e()) h(single_27)
	lb.e_2(this, single_27)

	val it_28 = lb.b_2(
		vb.d_2.e.a(),
		StoryDao::class,
		null,
		{ scope, parameters -> provideStoryDao(scope, parameters) },
		lb.d_2.Singleton,
		emptyList()
	)
	val single_28 = ob.f_2(it_28)
	f(single_28)
	if (e()) h(single_28)
	lb.e_2(this, single_28)

	val it_29 = lb.b_2(
		vb.d_2.e.a(),
		WellbeingAffirmation.WellbeingAffirmationDao::class,
		null,
		{ scope, parameters -> provideWellbeingAffirmationDao(scope, parameters) },
		lb.d_2.Singleton,
		emptyList()
	)
	val single_29 = ob.f_2(it_29)
	f(single_29)
	if (e()) h(single_29)
	lb.e_2(this, single_29)
}

/**
 * These settings are fixed when the shared JSON instance is built. Flipping one changes behaviour
 * for every consumer listed above at once, not just the one being edited.
 */
fun R8.e_2.configureJson(): Unit {
	d(true)
	e(true)
	c(true)
	f(false)
}

fun provideJson(scope: xb.a_2, parameters: tb.a_2): R8.b_2 =
	R8.v_2.b(null, { builder: R8.e_2 -> builder.configureJson() }, 1, null)

/**
 * The AppDatabase lookup and cast run each time this provider runs. A null or differently typed
 * result throws here rather than returning a DAO.
 */
fun providePeriodLogDao(scope: xb.a_2, parameters: tb.a_2): PeriodLog.Dao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).periodLogDao()

fun provideBabyKickDao(scope: xb.a_2, parameters: tb.a_2): BabyKick.Dao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).babyKickDao()

fun provideBabyNameDao(scope: xb.a_2, parameters: tb.a_2): BabyName.BabyNameDao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).babyNameDao()

fun provideMomToDoDao(scope: xb.a_2, parameters: tb.a_2): MomToDo.MomToDoDao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).momToDoDao()

fun provideWeightLogDao(scope: xb.a_2, parameters: tb.a_2): WeightLog.Dao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).weightLogDao()

fun provideArticleDao(scope: xb.a_2, parameters: tb.a_2): Article.Dao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).articleDao()

fun provideLettersToMyBabyDao(
	scope: xb.a_2,
	parameters: tb.a_2,
): LettersToMyBaby.LettersToMyBabyDao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).lettersToMyBabyDao()

fun providePeriodCycleDao(scope: xb.a_2, parameters: tb.a_2): PeriodCycle.PeriodCycleDao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).periodCycleDao()

fun provideTaskDao(scope: xb.a_2, parameters: tb.a_2): TaskDao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).taskDao()

fun provideTaskHistoryDao(scope: xb.a_2, parameters: tb.a_2): TaskHistoryDao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).taskHistoryDao()

fun provideSymptomLogDao(scope: xb.a_2, parameters: tb.a_2): SymptomLog.Dao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).symptomLogDao()

fun provideStoryDao(scope: xb.a_2, parameters: tb.a_2): StoryDao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).storyDao()

fun provideWellbeingAffirmationDao(
	scope: xb.a_2,
	parameters: tb.a_2,
): WellbeingAffirmation.WellbeingAffirmationDao =
	(scope.b(AppDatabase::class, null, null) as AppDatabase).wellbeingAffirmationDao()
