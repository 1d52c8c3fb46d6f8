-- Schema of the wedding database (wedd.db) that login downloads.
-- The stand-in server (stubs/server) builds the file it serves from this same schema.
CREATE TABLE weddings (id TEXT PRIMARY KEY, title TEXT);
CREATE TABLE users (id TEXT PRIMARY KEY, name TEXT, phone TEXT, email_address TEXT, user_type TEXT, image TEXT);
CREATE TABLE events (event_id TEXT PRIMARY KEY, event_name TEXT, sponsor_name TEXT, description TEXT, dress_code TEXT,
  location TEXT, location_url TEXT, food_menu TEXT, on_date TEXT, from_time TEXT, to_time TEXT, image TEXT, modified TEXT);
CREATE TABLE event_rsvp (id TEXT PRIMARY KEY, event_id TEXT, user_phone TEXT, comming_status TEXT, no_adult TEXT,
  no_child TEXT, modified TEXT);
CREATE TABLE food_menu (id TEXT PRIMARY KEY, date TEXT, meal TEXT, veg TEXT, nonveg TEXT, modified TEXT);
CREATE TABLE itinerary_details (id TEXT PRIMARY KEY, driver_name TEXT, driver_phone TEXT, pickup_time TEXT,
  vehicle_no TEXT, modified TEXT);
CREATE TABLE chat (id TEXT PRIMARY KEY, sender TEXT, receiver TEXT, message TEXT, created TEXT, sender_name TEXT,
  sender_img TEXT, rec_name TEXT, rec_img TEXT, read_status TEXT, msg_type INTEGER, modified TEXT);
CREATE TABLE offers (id TEXT PRIMARY KEY, title TEXT, description TEXT, image TEXT, modified TEXT);
