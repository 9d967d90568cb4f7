-- The reference and setup rows that the jobs read, one section a module.
-- It runs once, when the data source starts.

-- == base ==

-- == fd ==

-- == party ==

-- == uw ==

-- == quot ==

-- == claims ==

-- == acnt ==

-- == ri ==

-- == df ==
